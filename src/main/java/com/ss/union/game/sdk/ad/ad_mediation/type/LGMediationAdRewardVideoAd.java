/*
 * Handle to a loaded rewarded video. Set an InteractionCallback before showing, because the event
 * runnables drop events while it is null. Then show the ad with an activity, optionally naming a
 * scene.
 */
package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;

import com.bytedance.msdk.api.TTAdConstant;

public interface LGMediationAdRewardVideoAd {
    void destroy();

    String getPreEcpm();

    boolean isReady();

    void setInteractionCallback(InteractionCallback callback);

    void showRewardVideoAd(Activity activity);

    /**
     * The scene variant takes a TTAdConstant.GroMoreRitScenes value plus a custom scene string.
     */
    void showRewardVideoAd(Activity activity, TTAdConstant.GroMoreRitScenes scenes, String customizeRitScenes);

    /**
     * Show events, each on the main thread.
     */
    interface InteractionCallback {
        void onRewardClick();

        void onRewardVerify(boolean rewardVerify, float amount, String rewardName);

        void onRewardedAdClosed();

        void onRewardedAdShow();

        void onRewardedAdShowFail(int code, String message);

        void onSkippedVideo();

        void onVideoComplete();

        void onVideoError();
    }
}
