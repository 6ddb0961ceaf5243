package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

/** Stand-in for the ad network's splash load callback. */
public interface GMSplashAdLoadCallback {
    void onAdLoadTimeout();
    void onSplashAdLoadFail(AdError adError);
    void onSplashAdLoadSuccess();
}
