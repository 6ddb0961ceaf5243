/*
 * Sits between the network's GMInterstitialFullAdListener and the caller's InteractionCallback.
 * Each show or close event is logged, then passed on as its own runnable through
 * MainThreadUtils.runOnMainThread.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.ss.union.game.sdk.ad.ad_mediation.log.MediationAdLog;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdInterstitialFullAd;
import com.ss.union.game.sdk.common.thread.MainThreadUtils;

/**
 * Relays interstitial show events to the interaction callback, each through its own runnable on
 * the main thread.
 */
class InterstitialFullAdListener implements GMInterstitialFullAdListener {
    final InterstitialFullAdImpl owner;
    /**
     * May be null. Both runnables check it when they run, so with no callback set the events are
     * logged and then dropped.
     */
    final LGMediationAdInterstitialFullAd.InteractionCallback callback;

    InterstitialFullAdListener(InterstitialFullAdImpl owner, LGMediationAdInterstitialFullAd.InteractionCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onInterstitialFullShow() {
        // The log is written before the runnable is queued, so it appears even when callback is
        // null.
        MediationAdLog.log("showInterstitialFullAd() show");
        MainThreadUtils.runOnMainThread(new InterstitialFullShownRunnable(this));
    }

    @Override
    public void onInterstitialFullClosed() {
        MediationAdLog.log("showInterstitialFullAd() close");
        MainThreadUtils.runOnMainThread(new InterstitialFullClosedRunnable(this));
    }
}
