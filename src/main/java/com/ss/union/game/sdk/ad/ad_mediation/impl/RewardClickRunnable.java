/*
 * Forwards a reward ad click to the listener's InteractionCallback, and skips it when no callback
 * is set at run time.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

class RewardClickRunnable implements Runnable {

    private final RewardVideoListener holder;

    RewardClickRunnable(RewardVideoListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.callback != null) {
            holder.callback.onRewardClick();
        }
    }

}
