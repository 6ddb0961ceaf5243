/*
 * Captures the reward check result, amount and name in final fields when created, so what is
 * delivered cannot change afterwards. On run it replays them to onRewardVerify, unless the
 * callback is null.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

class RewardVerifyRunnable implements Runnable {

    private final RewardVideoListener holder;
    private final boolean rewardVerify;
    private final float amount;
    private final String rewardName;

    RewardVerifyRunnable(RewardVideoListener holder, boolean rewardVerify, float amount, String rewardName) {
        this.holder = holder;
        this.rewardVerify = rewardVerify;
        this.amount = amount;
        this.rewardName = rewardName;
    }

    @Override
    public void run() {
        if (holder.callback != null) {
            holder.callback.onRewardVerify(rewardVerify, amount, rewardName);
        }
    }

}
