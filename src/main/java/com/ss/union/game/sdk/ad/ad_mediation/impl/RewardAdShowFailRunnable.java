/*
 * Keeps the network's AdError and unpacks its code and message only when run. It then passes them
 * to the callback's onRewardedAdShowFail if a callback is set.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

import com.bytedance.msdk.api.AdError;

class RewardAdShowFailRunnable implements Runnable {

    private final RewardVideoListener holder;
    private final AdError adError;

    RewardAdShowFailRunnable(RewardVideoListener holder, AdError adError) {
        this.holder = holder;
        this.adError = adError;
    }

    @Override
    public void run() {
        if (holder.callback != null) {
            holder.callback.onRewardedAdShowFail(adError.code, adError.message);
        }
    }

}
