/*
 * Forwards the splash show event to onAdShow of the owner's callback, reading the callback when
 * run, and skips it if the callback is null.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

class SplashAdShowRunnable implements Runnable {

    private final SplashAdListener holder;

    SplashAdShowRunnable(SplashAdListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.owner.callback != null) {
            holder.owner.callback.onAdShow();
        }
    }

}
