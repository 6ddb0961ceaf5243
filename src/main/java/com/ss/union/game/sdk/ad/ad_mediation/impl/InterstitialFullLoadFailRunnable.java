/*
 * Captures a failed interstitial load's code and message when created. On run it passes them to
 * onError of the InterstitialFullLoadCallback's listener, exactly as they were received.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

class InterstitialFullLoadFailRunnable implements Runnable {

    private final InterstitialFullLoadCallback holder;
    private final int code;
    private final String message;

    InterstitialFullLoadFailRunnable(InterstitialFullLoadCallback holder, int code, String message) {
        this.holder = holder;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        holder.listener.onError(code, message);
    }

}
