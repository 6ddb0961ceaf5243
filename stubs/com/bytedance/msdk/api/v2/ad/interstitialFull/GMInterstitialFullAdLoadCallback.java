package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;

/** Stand-in for the ad network's interstitial load callback. */
public interface GMInterstitialFullAdLoadCallback {
    void onInterstitialFullAdLoad();
    void onInterstitialFullCached();
    void onInterstitialFullLoadFail(AdError adError);
}
