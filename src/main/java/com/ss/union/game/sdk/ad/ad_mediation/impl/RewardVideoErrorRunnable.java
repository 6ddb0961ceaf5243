/*
 * Forwards a playback error, which carries no code or message, to onVideoError of the listener's
 * callback when one is set.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

class RewardVideoErrorRunnable implements Runnable {

    private final RewardVideoListener holder;

    RewardVideoErrorRunnable(RewardVideoListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.callback != null) {
            holder.callback.onVideoError();
        }
    }

}
