/*
 * Forwards the rewarded ad's close event to the RewardVideoListener's InteractionCallback, and
 * does nothing when that callback is null at run time.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

class RewardAdClosedRunnable implements Runnable {

    private final RewardVideoListener holder;

    RewardAdClosedRunnable(RewardVideoListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.callback != null) {
            holder.callback.onRewardedAdClosed();
        }
    }

}
