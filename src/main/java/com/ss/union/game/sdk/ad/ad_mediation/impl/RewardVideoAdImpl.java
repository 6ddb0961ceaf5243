/*
 * Wraps an SDK rewarded video ad for the game and controls how it is shown. Both show methods must
 * run on the main looper. Off it, they re-post themselves with the same arguments via
 * MainThreadUtils.runOnMainThread and return, and the re-posted call then passes the looper check.
 * On the main thread, each show binds a new RewardVideoListener holding the callback set at that
 * moment, then starts playback.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

import android.app.Activity;
import android.os.Looper;
import android.support.annotation.AnyThread;

import com.bytedance.msdk.api.TTAdConstant;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.ss.union.game.sdk.ad.ad_mediation.log.MediationAdLog;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;
import com.ss.union.game.sdk.common.thread.MainThreadUtils;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAdImpl implements LGMediationAdRewardVideoAd {


    private InteractionCallback callback;
    private GMRewardAd ad;

    RewardVideoAdImpl(GMRewardAd ad) {
        this.ad = ad;
    }

    @Override
    public void destroy() {
        ad.destroy();
    }

    @Override
    public String getPreEcpm() {
        return ad == null ? "" : ad.getPreEcpm();
    }


    @Override
    public boolean isReady() {
        return ad.isReady();
    }

    @Override
    public void setInteractionCallback(InteractionCallback callback) {
        this.callback = callback;
    }

    @Override
    @AnyThread
    public void showRewardVideoAd(final Activity activity) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            MainThreadUtils.runOnMainThread(new RewardVideoShowRunnable(this,activity));
            return;
        }
        MediationAdLog.log("showRewardVideoAd() start");
        // The listener captures the callback here, so setting a new interaction callback
        // afterwards has no effect on the show already started.
        bindCallback(ad, callback);
        ad.showRewardAd(activity);
    }

    private void bindCallback(GMRewardAd ad, InteractionCallback callback) {
        ad.setRewardAdListener(new RewardVideoListener(this, callback));
    }


    @Override
    public void showRewardVideoAd(final Activity activity, final TTAdConstant.GroMoreRitScenes scenes, final String customizeRitScenes) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            MainThreadUtils.runOnMainThread(new RewardVideoShowWithScenesRunnable(this, activity, scenes, customizeRitScenes));
            return;
        }
        // A null scene falls back to the plain overload, so no extra map is sent to the SDK.
        if (scenes == null) {
            showRewardVideoAd(activity);
            return;
        }
        // The custom scene string is stored even when it is null, which HashMap accepts.
        Map<String, Object> extraData = new HashMap<>();
        extraData.put(TTAdConstant.GroMoreExtraKey.RIT_SCENES, scenes);
        extraData.put(TTAdConstant.GroMoreExtraKey.CUSTOMIZE_RIT_SCENES, customizeRitScenes);
        MediationAdLog.log("showRewardVideoAd() with scenes start");
        bindCallback(ad, callback);
        ad.showRewardAd(activity, extraData);
    }


}
