/*
 * Declares one load entry point per ad format, each paired with its own listener interface. Every
 * listener has onError(code, message) for a failed load beside its format's success events. The
 * reward, full-screen and interstitial listeners also get a separate cached event. The splash
 * listener has a timeout event instead, and the banner listener gets the network's banner object
 * back with the request that asked for it.
 */
package com.ss.union.game.sdk.ad.ad_mediation;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeBannerAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.impl.FullScreenVideoAdImpl;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdInterstitialFullAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdSplashAd;

/**
 * Loads mediation ads. Every listener is called on the main thread.
 */
public interface LGMediationAdService {

    /**
     * The DTO carries the code ID and reward details, while most other formats take only a code
     * ID; banner takes its own DTO.
     */
    void loadRewardVideoAd(Activity activity, LGMediationAdRewardVideoAdDTO dto, MediationRewardVideoAdListener listener);

    void loadFullScreenVideoAd(String codeID, MediationFullScreenVideoAdListener listener);

    void loadInterstitialFullAd(String codeID, MediationInterstitialFullAdListener listener);

    void loadSplashAd(String codeID, MediationSplashAdListener listener);

    void loadBannerAd(LGMediationAdNativeBannerAdDTO dto, MediationBannerAdListener listener);

    interface MediationRewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(LGMediationAdRewardVideoAd ad);

        void onRewardVideoCached(LGMediationAdRewardVideoAd ad);
    }

    interface MediationFullScreenVideoAdListener {
        void onError(int code, String message);

        /**
         * Unlike the other listeners, this one receives the concrete FullScreenVideoAdImpl class
         * rather than an interface type.
         */
        void onFullVideoAdLoad(FullScreenVideoAdImpl ad);

        void onFullVideoCached(FullScreenVideoAdImpl ad);
    }

    interface MediationInterstitialFullAdListener {
        void onError(int code, String message);

        void onInterstitialFullAdLoad(LGMediationAdInterstitialFullAd ad);

        void onInterstitialFullCached(LGMediationAdInterstitialFullAd ad);
    }

    interface MediationSplashAdListener {
        void onError(int code, String message);

        void onSplashAdLoadTimeout();

        void onSplashAdLoadSuccess(LGMediationAdSplashAd ad);
    }

    interface MediationBannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(GMBannerAd ad, LGMediationAdNativeBannerAdDTO dto);
    }
}
