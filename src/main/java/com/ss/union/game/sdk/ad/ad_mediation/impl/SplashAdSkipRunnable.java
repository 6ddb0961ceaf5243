package com.ss.union.game.sdk.ad.ad_mediation.impl;

/**
 * A skip ends the splash: the callback hears onAdSkip, then the window goes.
 */
class SplashAdSkipRunnable implements Runnable {

    private final SplashAdListener holder;

    SplashAdSkipRunnable(SplashAdListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.owner.callback != null) {
            holder.owner.callback.onAdSkip();
        }
        holder.owner.dismissContainer();
    }

}
