/*
 * Reports the cached event with the ad held by the RewardVideoLoadCallback, read when the runnable
 * runs.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

class RewardVideoCachedRunnable implements Runnable {

    private final RewardVideoLoadCallback holder;

    RewardVideoCachedRunnable(RewardVideoLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.listener.onRewardVideoCached(holder.ad);
    }

}
