/*
 * Shows the network splash ad into the SplashAdImpl's containerView; both are read when the
 * runnable runs.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

class SplashAdRenderRunnable implements Runnable {

    private final SplashAdImpl holder;

    SplashAdRenderRunnable(SplashAdImpl holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.ad.showAd(holder.containerView);
    }

}
