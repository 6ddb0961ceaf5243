package com.bytedance.msdk.api.v2.ad.fullvideo;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

/** Stand-in for the ad network's full-screen video. */
public class GMFullVideoAd extends GMBaseAd {
    public GMFullVideoAd(String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(GMFullVideoAdLoadCallback callback) {
        // Cached follows load at once here; the real network first downloads the video.
        load(() -> {
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        }, callback::onFullVideoLoadFail);
    }
}
