/*
 * Ends the splash by calling the owner's dismissContainer; this runnable does not call the
 * callback itself.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

class SplashAdDismissRunnable implements Runnable {

    private final SplashAdListener holder;

    SplashAdDismissRunnable(SplashAdListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.owner.dismissContainer();
    }

}
