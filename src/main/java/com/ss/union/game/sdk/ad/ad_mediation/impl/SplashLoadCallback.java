/*
 * Relays splash load results (success, failure and timeout) from the mediation SDK to the game's
 * splash listener. Each is logged, and a runnable built on this callback is handed to
 * MainThreadUtils.runOnMainThread. Timeout is a separate event from failure and carries no code or
 * message.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.log.MediationAdLog;
import com.ss.union.game.sdk.common.thread.MainThreadUtils;

class SplashLoadCallback implements GMSplashAdLoadCallback {


    final LGMediationAdServiceImpl service;
    final LGMediationAdService.MediationSplashAdListener listener;
    final GMSplashAd ad;

    SplashLoadCallback(LGMediationAdServiceImpl service, LGMediationAdService.MediationSplashAdListener listener, GMSplashAd ad) {
        this.service = service;
        this.listener = listener;
        this.ad = ad;
    }


    @Override
    public void onAdLoadTimeout() {
        // 开屏广告加载超时
        MediationAdLog.log("loadSplashAd() timeout");
        MainThreadUtils.runOnMainThread(new SplashLoadTimeoutRunnable(this));
    }

    @Override
    public void onSplashAdLoadFail(@NonNull AdError adError) {
        // The error code is kept as given, and a null or empty message is replaced with "" so the
        // failure runnable never sees null.
        int code = adError.code;
        String message = adError.message;
        if (TextUtils.isEmpty(message)) {
            message = "";
        }
        MediationAdLog.log("loadSplashAd() fail " + adError.toString());
        MainThreadUtils.runOnMainThread(new SplashLoadFailRunnable(this, code, message));
    }

    @Override
    public void onSplashAdLoadSuccess() {
        // 开屏广告加载完成
        MediationAdLog.log("loadSplashAd() load success");
        MainThreadUtils.runOnMainThread(new SplashLoadSuccessRunnable(this));
    }
}
