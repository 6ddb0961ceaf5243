/*
 * Receives playback events for one shown rewarded video and forwards each to the game's
 * interaction callback. Every event is logged, then wrapped with this listener in a runnable
 * handed to MainThreadUtils.runOnMainThread. Those runnables reach the callback and the owning ad
 * through the owner and callback fields. RewardVideoAdImpl creates this listener per show, so it
 * carries the callback that was set when that show began.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.ss.union.game.sdk.ad.ad_mediation.log.MediationAdLog;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;
import com.ss.union.game.sdk.common.thread.MainThreadUtils;

class RewardVideoListener implements GMRewardedAdListener {
    final RewardVideoAdImpl owner;
    final LGMediationAdRewardVideoAd.InteractionCallback callback;

    RewardVideoListener(RewardVideoAdImpl owner, LGMediationAdRewardVideoAd.InteractionCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onRewardClick() {
        MediationAdLog.log("showRewardVideoAd() click");
        MainThreadUtils.runOnMainThread(new RewardClickRunnable(this));
    }

    @Override
    public void onRewardVerify(@NonNull RewardItem rewardItem) {

        // The verify flag, amount and name are read once here and passed on as values, so the
        // runnable does not go back to the RewardItem. A null or empty reward name becomes "": for
        // example, verify true, amount 10 and no name are forwarded as true, 10.0 and "".
        boolean rewardVerify = rewardItem.rewardVerify();
        float amount = rewardItem.getAmount();
        String rewardName = TextUtils.isEmpty(rewardItem.getRewardName()) ? "" : rewardItem.getRewardName();

        // 激励视频奖励验证
        MediationAdLog.log("showRewardVideoAd() reward verify" +
                " rewardVerify= " + rewardVerify +
                " amount= " + amount +
                " rewardName= " + rewardName
        );
        MainThreadUtils.runOnMainThread(new RewardVerifyRunnable(this, rewardVerify, amount, rewardName));
    }

    @Override
    public void onRewardedAdClosed() {
        // 激励视频广告关闭
        MediationAdLog.log("showRewardVideoAd() close");
        MainThreadUtils.runOnMainThread(new RewardAdClosedRunnable(this));
    }

    @Override
    public void onRewardedAdShow() {
        // 激励视频广告曝光
        MediationAdLog.log("showRewardVideoAd() show");
        MainThreadUtils.runOnMainThread(new RewardAdShowRunnable(this));
    }

    @Override
    public void onRewardedAdShowFail(@NonNull AdError adError) {
        // 激励视频广告播放失败回调
        MediationAdLog.log("showRewardVideoAd() onRewardedAdShowFail" +
                " code = " + adError.code +
                "--message = " + adError.message
        );
        // Unlike the load failures, the whole AdError is forwarded here rather than a code and a
        // cleaned message.
        MainThreadUtils.runOnMainThread(new RewardAdShowFailRunnable(this, adError));
    }

    @Override
    public void onSkippedVideo() {
        // 激励视频播放中点击跳过回调
        MediationAdLog.log("showRewardVideoAd() skip");
        MainThreadUtils.runOnMainThread(new RewardVideoSkippedRunnable(this));
    }

    @Override
    public void onVideoComplete() {
        // 激励视频播放完成
        MediationAdLog.log("showRewardVideoAd() complete");
        MainThreadUtils.runOnMainThread(new RewardVideoCompleteRunnable(this));
    }

    @Override
    public void onVideoError() {
        // 激励视频广告播放失败回调
        MediationAdLog.log("showRewardVideoAd() error");
        MainThreadUtils.runOnMainThread(new RewardVideoErrorRunnable(this));
    }
}
