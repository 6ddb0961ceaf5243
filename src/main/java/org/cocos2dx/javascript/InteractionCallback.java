/*
 * Receives rewarded-video playback events. onRewardVerify ORs each verification into the wrapper's
 * shared isLookComplet flag. onRewardedAdClosed sends the flag's current value to the script on
 * the GL thread. All other events are ignored.
 */
package org.cocos2dx.javascript;

import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;

/**
 * Records a verified reward; when the ad closes, tells the script whether it was earned.
 */
class InteractionCallback implements LGMediationAdRewardVideoAd.InteractionCallback {

    private final MySDKWrapper wrapper;

    InteractionCallback(MySDKWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onRewardClick() {
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, float amount, String rewardName) {
        // With |=, a single true verification stays true through later calls, including a later
        // false.
        wrapper.isLookComplet |= rewardVerify;
    }

    @Override
    public void onRewardedAdClosed() {
        // Reads the flag when the ad closes: for example, a verify with true followed by close
        // posts onVideoAdCallback(true).
        wrapper.app.runOnGLThread(new GLScriptRunnable("onVideoAdCallback(" + wrapper.isLookComplet + ")"));
    }

    @Override
    public void onRewardedAdShow() {
    }

    @Override
    public void onRewardedAdShowFail(int code, String message) {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError() {
    }
}
