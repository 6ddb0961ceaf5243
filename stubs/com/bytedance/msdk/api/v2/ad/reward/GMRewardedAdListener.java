package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

/** Stand-in for the ad network's rewarded video show listener. */
public interface GMRewardedAdListener {
    void onRewardClick();
    void onRewardVerify(RewardItem rewardItem);
    void onRewardedAdClosed();
    void onRewardedAdShow();
    void onRewardedAdShowFail(AdError adError);
    void onSkippedVideo();
    void onVideoComplete();
    void onVideoError();
}
