/*
 * Delivers the show event to the InteractionCallback captured by the listener, and skips it
 * without error when no callback was set.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

class InterstitialFullShownRunnable implements Runnable {

    private final InterstitialFullAdListener holder;

    InterstitialFullShownRunnable(InterstitialFullAdListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.callback != null) {
            holder.callback.onInterstitialFullShow();
        }
    }

}
