package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

/** Stand-in for the ad network's banner load callback. */
public interface GMBannerAdLoadCallback {
    void onAdFailedToLoad(AdError adError);
    void onAdLoaded();
}
