/*
 * Receives splash display events from the SDK for one SplashAdImpl and forwards each to the game
 * through a runnable given to MainThreadUtils.runOnMainThread. Each event is logged first. The
 * runnables take this listener, so the owner field is how they reach the splash wrapper.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

import android.support.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.ss.union.game.sdk.ad.ad_mediation.log.MediationAdLog;
import com.ss.union.game.sdk.common.thread.MainThreadUtils;

class SplashAdListener implements GMSplashAdListener {

    final SplashAdImpl owner;

    SplashAdListener(SplashAdImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {
        // 开屏广告点击回调
        MediationAdLog.log("showSplashVideoAd() onAdClicked");
        MainThreadUtils.runOnMainThread(new SplashAdClickRunnable(this));
    }

    @Override
    public void onAdDismiss() {
        // 开屏广告关闭回调
        MediationAdLog.log("showSplashVideoAd() onAdDismiss");
        MainThreadUtils.runOnMainThread(new SplashAdDismissRunnable(this));
    }

    @Override
    public void onAdShow() {
        // 开屏广告展示回调
        MediationAdLog.log("showSplashVideoAd() onAdShow");
        MainThreadUtils.runOnMainThread(new SplashAdShowRunnable(this));
    }

    @Override
    public void onAdShowFail(@NonNull AdError adError) {
        // 开屏广告展示失败回调
        MediationAdLog.log("showSplashVideoAd() onAdShowFail" +
                " code = " + adError.code +
                "---message = " + adError.message
        );
        // The whole AdError goes to the runnable, not the cleaned code and message that the load
        // callbacks pass.
        MainThreadUtils.runOnMainThread(new SplashAdShowFailRunnable(this, adError));

    }

    @Override
    public void onAdSkip() {
        // 开屏广告跳过
        MediationAdLog.log("showSplashVideoAd() onAdSkip");
        MainThreadUtils.runOnMainThread(new SplashAdSkipRunnable(this));
    }


}
