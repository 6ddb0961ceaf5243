/*
 * Captures a failed full-screen video load's code and message when created, and passes them on run
 * to the FullVideoLoadCallback listener's onError.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

class FullVideoLoadFailRunnable implements Runnable {

    private final FullVideoLoadCallback holder;
    private final int code;
    private final String message;

    FullVideoLoadFailRunnable(FullVideoLoadCallback holder, int code, String message) {
        this.holder = holder;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        holder.listener.onError(code, message);
    }

}
