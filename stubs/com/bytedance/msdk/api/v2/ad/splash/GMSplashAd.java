package com.bytedance.msdk.api.v2.ad.splash;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

/** Stand-in for the ad network's splash ad: its art is a plain grey view. */
public class GMSplashAd extends GMBaseAd {
    private GMSplashAdListener listener;

    public GMSplashAd(String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(GMSplashAdLoadCallback callback) {
        load(callback::onSplashAdLoadSuccess, callback::onSplashAdLoadFail);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    /** Renders the ad into the container. */
    public void showAd(ViewGroup container) {
        View art = new View(container.getContext());
        art.setBackgroundColor(Color.GRAY);
        container.addView(art, -1, -1);
        play(() -> {
            listener.onAdShow();
            listener.onAdDismiss();
        });
    }
}
