/*
 * On run, reports the loaded ad to the listener wrapped in a fresh FullScreenVideoAdImpl, a
 * different object from the one sent on cache.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

class FullVideoLoadRunnable implements Runnable {

    private final FullVideoLoadCallback holder;

    FullVideoLoadRunnable(FullVideoLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.listener.onFullVideoAdLoad(new FullScreenVideoAdImpl(holder.ad));
    }

}
