/*
 * Forwards a skipped video to onSkippedVideo of the RewardVideoListener's callback, and does
 * nothing when that callback is null at run time.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

class RewardVideoSkippedRunnable implements Runnable {

    private final RewardVideoListener holder;

    RewardVideoSkippedRunnable(RewardVideoListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.callback != null) {
            holder.callback.onSkippedVideo();
        }
    }

}
