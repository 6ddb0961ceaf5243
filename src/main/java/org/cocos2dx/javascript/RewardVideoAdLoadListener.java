/*
 * Load listener for the wrapper's rewarded video. It stores the ad on load and again once the ad
 * is cached. Only the cached event clears isLoadingAd and calls showAd, so the ad is never shown
 * before it is ready. An error clears the flag and sends the code to the script on the GL thread.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;

/**
 * Keeps the loaded rewarded video and shows it once cached (ready to play); a failed load goes to
 * the script.
 */
class RewardVideoAdLoadListener implements LGMediationAdService.MediationRewardVideoAdListener {

    private final MySDKWrapper wrapper;

    RewardVideoAdLoadListener(MySDKWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onError(int code, String message) {
        Log.d(MySDKWrapper.TAG, "onError: " + code + " " + message);
        wrapper.isLoadingAd = false;
        wrapper.app.runOnGLThread(new GLScriptRunnable("onVideoAdFail(" + code + ")"));
    }

    @Override
    public void onRewardVideoAdLoad(LGMediationAdRewardVideoAd ad) {
        // The ad is stored but not shown yet; showing waits for onRewardVideoCached.
        wrapper.rewardVideoAd = ad;
    }

    @Override
    public void onRewardVideoCached(LGMediationAdRewardVideoAd ad) {
        wrapper.rewardVideoAd = ad;
        wrapper.isLoadingAd = false;
        wrapper.showAd();
    }
}
