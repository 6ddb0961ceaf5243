/*
 * Receives interstitial full-screen load events from the mediation SDK, logs them, and forwards
 * loaded, cached and failed results to the game listener. It does this through runnables passed to
 * MainThreadUtils.runOnMainThread. Each runnable takes this callback, so it reads the service,
 * listener and SDK ad from these fields when it runs, not at the moment of the event.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.log.MediationAdLog;
import com.ss.union.game.sdk.common.thread.MainThreadUtils;

class InterstitialFullLoadCallback implements GMInterstitialFullAdLoadCallback {
    final LGMediationAdServiceImpl service;
    final LGMediationAdService.MediationInterstitialFullAdListener listener;
    final GMInterstitialFullAd ad;

    InterstitialFullLoadCallback(LGMediationAdServiceImpl service, LGMediationAdService.MediationInterstitialFullAdListener listener, GMInterstitialFullAd ad) {
        this.service = service;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void onInterstitialFullAdLoad() {
        MediationAdLog.log("onInterstitialFullAdLoad() AdLoaded");
        MainThreadUtils.runOnMainThread(new InterstitialFullLoadedRunnable(this));
    }

    @Override
    public void onInterstitialFullCached() {
        MediationAdLog.log("onInterstitialFullCached() Cached");
        MainThreadUtils.runOnMainThread(new InterstitialFullCachedRunnable(this));
    }

    @Override
    public void onInterstitialFullLoadFail(@NonNull AdError adError) {
        // The code passes through unchanged, while a null or empty message is replaced with "", so
        // failure listeners always get a non-null string.
        int errCode = adError.code;

        String errMessage = TextUtils.isEmpty(adError.message) ? "" : adError.message;

        MediationAdLog.log("onInterstitialFullLoadFail() fail " + adError.toString());
        MainThreadUtils.runOnMainThread(new InterstitialFullLoadFailRunnable(this, errCode, errMessage));
    }
}
