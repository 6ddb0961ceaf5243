/*
 * Turns RewardVideoAdImpl.showRewardVideoAd(activity) into a Runnable so the show can be queued
 * and run later; the activity is held until then.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

import android.app.Activity;

class RewardVideoShowRunnable implements Runnable {

    private final RewardVideoAdImpl owner;
    private final Activity activity;

    RewardVideoShowRunnable(RewardVideoAdImpl owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        owner.showRewardVideoAd(activity);
    }

}
