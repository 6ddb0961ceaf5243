/*
 * Forwards the show event to the RewardVideoListener's callback, which is checked for null when
 * the runnable runs, not when it is created.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

class RewardAdShowRunnable implements Runnable {

    private final RewardVideoListener holder;

    RewardAdShowRunnable(RewardVideoListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.callback != null) {
            holder.callback.onRewardedAdShow();
        }
    }

}
