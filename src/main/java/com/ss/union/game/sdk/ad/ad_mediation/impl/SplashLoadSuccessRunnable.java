/*
 * Reports a loaded splash by wrapping the callback's ad in a new SplashAdImpl each time it runs.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

class SplashLoadSuccessRunnable implements Runnable {

    private final SplashLoadCallback holder;

    SplashLoadSuccessRunnable(SplashLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.listener.onSplashAdLoadSuccess(new SplashAdImpl(holder.ad));
    }

}
