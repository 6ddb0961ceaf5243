/*
 * Reaches the splash callback through the listener's owner and forwards a click to onAdClicked,
 * unless the owner has no callback set.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

class SplashAdClickRunnable implements Runnable {

    private final SplashAdListener holder;

    SplashAdClickRunnable(SplashAdListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.owner.callback != null) {
            holder.owner.callback.onAdClicked();
        }
    }

}
