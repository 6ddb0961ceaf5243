/*
 * On run, wraps the loaded full-screen ad in a new FullScreenVideoAdImpl and reports it to the
 * listener as cached.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

class FullVideoCachedRunnable implements Runnable {

    private final FullVideoLoadCallback holder;

    FullVideoCachedRunnable(FullVideoLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.listener.onFullVideoCached(new FullScreenVideoAdImpl(holder.ad));
    }

}
