package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;

import java.util.Map;

/** Stand-in for the ad network's rewarded video: it grants the reward named in the load. */
public class GMRewardAd extends GMBaseAd {
    private GMRewardedAdListener listener;
    private String rewardName;
    private int rewardAmount;

    public GMRewardAd(String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(String rewardName, int rewardAmount, GMRewardedAdLoadCallback callback) {
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
        load(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        showRewardAd(activity, null);
    }

    /** The extra data (the scene) is only logged here. */
    public void showRewardAd(Activity activity, Map<String, Object> extraData) {
        Log.i("GMRewardAd", "show " + extraData);
        // Always grants a verified reward and closes, unlike a real ad, whose outcome depends on
        // the player's viewing.
        play(() -> {
            listener.onRewardedAdShow();
            listener.onRewardVerify(new RewardItem(true, rewardAmount, rewardName));
            listener.onVideoComplete();
            listener.onRewardedAdClosed();
        });
    }
}
