/*
 * Delivers a finished banner load, reading the ad and the DTO from the callback only when it runs.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

class BannerLoadedRunnable implements Runnable {

    private final BannerLoadCallback holder;

    BannerLoadedRunnable(BannerLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.listener.onBannerAdLoad(holder.ad, holder.dto);
    }

}
