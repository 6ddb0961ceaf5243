/*
 * Captures a failed banner load's code and message when created, and replays them on run to the
 * listener of the BannerLoadCallback it holds.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

class BannerLoadFailRunnable implements Runnable {

    private final BannerLoadCallback holder;
    private final int code;
    private final String message;

    BannerLoadFailRunnable(BannerLoadCallback holder, int code, String message) {
        this.holder = holder;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        holder.listener.onError(code, message);
    }

}
