/*
 * Works like RewardVideoShowRunnable, but also carries a scene value and a custom scene string. It
 * calls the three-argument showRewardVideoAd, so the scene choice travels with the deferred show.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

import android.app.Activity;

import com.bytedance.msdk.api.TTAdConstant;

class RewardVideoShowWithScenesRunnable implements Runnable {

    private final RewardVideoAdImpl owner;
    private final Activity activity;
    private final TTAdConstant.GroMoreRitScenes scenes;
    /**
     * Passed through unchanged; this class neither checks nor defaults it.
     */
    private final String customizeRitScenes;

    RewardVideoShowWithScenesRunnable(RewardVideoAdImpl owner, Activity activity, TTAdConstant.GroMoreRitScenes scenes, String customizeRitScenes) {
        this.owner = owner;
        this.activity = activity;
        this.scenes = scenes;
        this.customizeRitScenes = customizeRitScenes;
    }

    @Override
    public void run() {
        owner.showRewardVideoAd(activity, scenes, customizeRitScenes);
    }

}
