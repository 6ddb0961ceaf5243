/*
 * Forwards video completion to the RewardVideoListener's callback; when none is set at run time,
 * the event is dropped without error.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

class RewardVideoCompleteRunnable implements Runnable {

    private final RewardVideoListener holder;

    RewardVideoCompleteRunnable(RewardVideoListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.callback != null) {
            holder.callback.onVideoComplete();
        }
    }

}
