/*
 * Receives banner load results from the mediation SDK and relays them, after logging, to the
 * game's banner listener. Each result goes through a runnable handed to
 * MainThreadUtils.runOnMainThread. The service, listener, SDK ad and banner DTO are kept as
 * package-visible fields so those runnables can read them back from this object.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeBannerAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.log.MediationAdLog;
import com.ss.union.game.sdk.common.thread.MainThreadUtils;

class BannerLoadCallback implements GMBannerAdLoadCallback {

    final LGMediationAdServiceImpl service;
    final LGMediationAdService.MediationBannerAdListener listener;
    final GMBannerAd ad;
    final LGMediationAdNativeBannerAdDTO dto;

    BannerLoadCallback(LGMediationAdServiceImpl service, LGMediationAdService.MediationBannerAdListener listener, GMBannerAd ad,
                       LGMediationAdNativeBannerAdDTO dto) {
        this.service = service;
        this.listener = listener;
        this.ad = ad;
        this.dto = dto;
    }

    @Override
    public void onAdFailedToLoad(@NonNull AdError adError) {
        // The error code passes through unchanged, while a null or empty SDK message becomes "",
        // so the failure runnable never receives null.
        int code = adError.code;
        String message = adError.message;
        if (TextUtils.isEmpty(message)) {
            message = "";
        }
        MediationAdLog.log("loadBannerAd() fail " + adError.toString());
        MainThreadUtils.runOnMainThread(new BannerLoadFailRunnable(this, code, message));
    }

    @Override
    public void onAdLoaded() {
        MediationAdLog.log("loadBannerAd() AdLoaded");
        // Nothing is copied here; the runnable reads the ad and DTO from this callback when it
        // runs.
        MainThreadUtils.runOnMainThread(new BannerLoadedRunnable(this));
    }
}
