/*
 * Holds the network AdError until run, then passes its code and message to onAdShowFail of the
 * owner's callback. Unlike a skip, it does not dismiss the container here.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

import com.bytedance.msdk.api.AdError;

class SplashAdShowFailRunnable implements Runnable {

    private final SplashAdListener holder;
    private final AdError adError;

    SplashAdShowFailRunnable(SplashAdListener holder, AdError adError) {
        this.holder = holder;
        this.adError = adError;
    }

    @Override
    public void run() {
        if (holder.owner.callback != null) {
            holder.owner.callback.onAdShowFail(adError.code, adError.message);
        }
    }

}
