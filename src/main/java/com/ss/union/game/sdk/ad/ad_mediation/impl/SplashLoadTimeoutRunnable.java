/*
 * Reports a load timeout to the splash listener. Unlike the failure runnable, it carries no code
 * or message.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

class SplashLoadTimeoutRunnable implements Runnable {

    private final SplashLoadCallback holder;

    SplashLoadTimeoutRunnable(SplashLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.listener.onSplashAdLoadTimeout();
    }

}
