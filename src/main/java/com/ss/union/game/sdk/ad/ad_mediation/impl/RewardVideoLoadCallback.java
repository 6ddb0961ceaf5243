/*
 * Receives rewarded video load events from the mediation SDK and relays them, logged, to the game
 * listener through runnables given to MainThreadUtils.runOnMainThread. The ad field already holds
 * the game-facing rewarded ad rather than the raw SDK object. As a result, the loaded and cached
 * runnables both read the same wrapper from this callback.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.log.MediationAdLog;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;
import com.ss.union.game.sdk.common.thread.MainThreadUtils;

class RewardVideoLoadCallback implements GMRewardedAdLoadCallback {

    final LGMediationAdServiceImpl service;
    final LGMediationAdService.MediationRewardVideoAdListener listener;
    final LGMediationAdRewardVideoAd ad;

    RewardVideoLoadCallback(LGMediationAdServiceImpl service, LGMediationAdService.MediationRewardVideoAdListener listener, LGMediationAdRewardVideoAd ad) {
        this.service = service;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void onRewardVideoAdLoad() {
        MediationAdLog.log("loadRewardVideoAd() AdLoaded");
        MainThreadUtils.runOnMainThread(new RewardVideoLoadedRunnable(this));
    }

    @Override
    public void onRewardVideoCached() {
        MediationAdLog.log("loadRewardVideoAd() Cached");
        MainThreadUtils.runOnMainThread(new RewardVideoCachedRunnable(this));
    }

    @Override
    public void onRewardVideoLoadFail(@NonNull AdError adError) {
        int errCode = adError.code;
        // A null or empty SDK message is forwarded as "", while the error code is passed on as
        // received.
        String errMessage = TextUtils.isEmpty(adError.message) ? "" : adError.message;
        MediationAdLog.log("loadRewardVideoAd() fail " + adError.toString());
        MainThreadUtils.runOnMainThread(new RewardVideoLoadFailRunnable(this, errCode, errMessage));
    }
}
