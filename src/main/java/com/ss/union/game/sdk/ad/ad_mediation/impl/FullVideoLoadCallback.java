/*
 * Relays the full-screen video SDK's loaded, cached and failed events to the game listener,
 * logging each one and forwarding it through a runnable on MainThreadUtils.runOnMainThread. The
 * runnables read the service, listener and ad back from this callback. One successful load can
 * therefore give two notifications, loaded then cached, each with its own wrapper over the same
 * ad.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.log.MediationAdLog;
import com.ss.union.game.sdk.common.thread.MainThreadUtils;

class FullVideoLoadCallback implements GMFullVideoAdLoadCallback {

    final LGMediationAdServiceImpl service;
    final LGMediationAdService.MediationFullScreenVideoAdListener listener;
    final GMFullVideoAd ad;

    FullVideoLoadCallback(LGMediationAdServiceImpl service, LGMediationAdService.MediationFullScreenVideoAdListener listener, GMFullVideoAd ad) {
        this.service = service;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void onFullVideoAdLoad() {
        MediationAdLog.log("loadFullScreenVideoAd() AdLoaded");
        MainThreadUtils.runOnMainThread(new FullVideoLoadRunnable(this));
    }

    @Override
    public void onFullVideoCached() {
        MediationAdLog.log("loadFullScreenVideoAd() Cached");
        MainThreadUtils.runOnMainThread(new FullVideoCachedRunnable(this));
    }

    @Override
    public void onFullVideoLoadFail(AdError adError) {
        int errCode = adError.code;
        // Null or empty messages become "", so a message of null reaches the listener as "" with
        // the code intact.
        String errMessage = TextUtils.isEmpty(adError.message) ? "" : adError.message;
        MediationAdLog.log("loadFullScreenVideoAd() fail " + adError.toString());
        MainThreadUtils.runOnMainThread(new FullVideoLoadFailRunnable(this, errCode, errMessage));
    }

}
