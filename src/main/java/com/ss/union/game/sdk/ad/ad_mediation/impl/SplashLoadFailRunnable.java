/*
 * Captures a splash load failure's code and message when created, then passes them to onError of
 * the SplashLoadCallback's listener when run.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

class SplashLoadFailRunnable implements Runnable {

    private final SplashLoadCallback holder;
    private final int code;
    private final String message;

    SplashLoadFailRunnable(SplashLoadCallback holder, int code, String message) {
        this.holder = holder;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        holder.listener.onError(code, message);
    }

}
