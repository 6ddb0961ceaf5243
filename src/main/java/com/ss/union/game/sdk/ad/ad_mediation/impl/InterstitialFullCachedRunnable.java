/*
 * Reports a cached interstitial by wrapping the callback's ad in a new InterstitialFullAdImpl at
 * run time. The loaded and cached events therefore hand out separate wrappers around the same ad.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

class InterstitialFullCachedRunnable implements Runnable {

    private final InterstitialFullLoadCallback holder;

    InterstitialFullCachedRunnable(InterstitialFullLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.listener.onInterstitialFullCached(new InterstitialFullAdImpl(holder.ad));
    }

}
