package com.bytedance.msdk.api.v2.ad.interstitialFull;

/** Stand-in for the ad network's interstitial show listener. */
public interface GMInterstitialFullAdListener {
    void onInterstitialFullShow();
    void onInterstitialFullClosed();
}
