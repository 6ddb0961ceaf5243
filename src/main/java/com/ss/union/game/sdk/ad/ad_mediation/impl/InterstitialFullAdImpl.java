/*
 * Wraps an SDK interstitial full-screen ad for the game, forwarding destroy, readiness and
 * pre-eCPM queries to it. Showing has to happen on the main looper, so calls from other threads
 * are re-posted through InterstitialFullShowRunnable. On the main thread, the current interaction
 * callback is bound as a fresh listener right before the ad is shown.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.ss.union.game.sdk.ad.ad_mediation.log.MediationAdLog;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdInterstitialFullAd;
import com.ss.union.game.sdk.common.thread.MainThreadUtils;

public class InterstitialFullAdImpl implements LGMediationAdInterstitialFullAd {

    private GMInterstitialFullAd ad;
    private InteractionCallback interactionCallback;

    public InterstitialFullAdImpl(GMInterstitialFullAd ad) {
        this.ad = ad;
    }


    @Override
    public void destroy() {
        ad.destroy();
    }

    @Override
    public String getPreEcpm() {
        return ad == null ? "" : ad.getPreEcpm();
    }

    @Override
    public boolean isReady() {
        return ad.isReady();
    }

    @Override
    public void setInteractionCallback(InteractionCallback callback) {
        this.interactionCallback = callback;
    }

    @Override
    public void showInterstitialFullAd(final Activity activity) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            MainThreadUtils.runOnMainThread(new InterstitialFullShowRunnable(this, activity));
            return;
        }
        MediationAdLog.log("showInterstitialFullAd() Start");
        // The callback is read at show time, so setInteractionCallback must come before
        // showInterstitialFullAd; a later change does not reach an ad already shown.
        bindCallback(ad, interactionCallback);
        ad.showAd(activity);
    }

    private void bindCallback(GMInterstitialFullAd ad, InteractionCallback callback) {
        ad.setAdInterstitialFullListener(new InterstitialFullAdListener(this, callback));
    }
}
