/*
 * Each load method builds the network ad object for one format from a code ID. It then starts the
 * load with a format-specific callback that keeps this service, the listener and the ad; the
 * banner's callback also keeps its DTO. Nothing is stored here between calls, so separate loads
 * share no state through this class.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeBannerAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;

/**
 * Starts each load on the ad network with the load callback that reports it to the listener.
 */
public class LGMediationAdServiceImpl implements LGMediationAdService {

    @Override
    public void loadRewardVideoAd(Activity activity, LGMediationAdRewardVideoAdDTO dto, MediationRewardVideoAdListener listener) {
        // Only the reward ad is wrapped, in RewardVideoAdImpl, before its callback is built; the
        // other formats hand the raw network ad to their callbacks.
        GMRewardAd ad = new GMRewardAd(dto.codeID);
        ad.loadAd(dto.rewardName, dto.rewardAmount, new RewardVideoLoadCallback(this, listener, new RewardVideoAdImpl(ad)));
    }

    @Override
    public void loadFullScreenVideoAd(String codeID, MediationFullScreenVideoAdListener listener) {
        GMFullVideoAd ad = new GMFullVideoAd(codeID);
        ad.loadAd(new FullVideoLoadCallback(this, listener, ad));
    }

    @Override
    public void loadInterstitialFullAd(String codeID, MediationInterstitialFullAdListener listener) {
        GMInterstitialFullAd ad = new GMInterstitialFullAd(codeID);
        ad.loadAd(new InterstitialFullLoadCallback(this, listener, ad));
    }

    @Override
    public void loadSplashAd(String codeID, MediationSplashAdListener listener) {
        GMSplashAd ad = new GMSplashAd(codeID);
        ad.loadAd(new SplashLoadCallback(this, listener, ad));
    }

    @Override
    public void loadBannerAd(LGMediationAdNativeBannerAdDTO dto, MediationBannerAdListener listener) {
        // A null dto throws NullPointerException here, before any load starts.
        GMBannerAd ad = new GMBannerAd(dto.codeID);
        ad.loadAd(new BannerLoadCallback(this, listener, ad, dto));
    }
}
