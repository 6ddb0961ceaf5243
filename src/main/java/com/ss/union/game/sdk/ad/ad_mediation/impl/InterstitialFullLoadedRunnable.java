/*
 * Reports a loaded interstitial to the listener, building a fresh InterstitialFullAdImpl around
 * the callback's ad at run time rather than at construction.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

class InterstitialFullLoadedRunnable implements Runnable {

    private final InterstitialFullLoadCallback holder;

    InterstitialFullLoadedRunnable(InterstitialFullLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.listener.onInterstitialFullAdLoad(new InterstitialFullAdImpl(holder.ad));
    }

}
