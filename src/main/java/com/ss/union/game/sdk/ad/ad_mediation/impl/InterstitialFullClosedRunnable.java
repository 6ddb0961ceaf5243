/*
 * Delivers the close event to the listener's InteractionCallback when one is set at run time;
 * otherwise running it does nothing.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

class InterstitialFullClosedRunnable implements Runnable {

    private final InterstitialFullAdListener holder;

    InterstitialFullClosedRunnable(InterstitialFullAdListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.callback != null) {
            holder.callback.onInterstitialFullClosed();
        }
    }

}
