package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

/** Stand-in for the ad network's banner. */
public class GMBannerAd extends GMBaseAd {
    public GMBannerAd(String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(GMBannerAdLoadCallback callback) {
        // Any non-empty id loads here; the real network can fail to fill.
        load(callback::onAdLoaded, callback::onAdFailedToLoad);
    }
}
