/*
 * Reports a loaded rewarded video by passing the load callback's ad, read at run time, to
 * onRewardVideoAdLoad.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

class RewardVideoLoadedRunnable implements Runnable {

    private final RewardVideoLoadCallback holder;

    RewardVideoLoadedRunnable(RewardVideoLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.listener.onRewardVideoAdLoad(holder.ad);
    }

}
