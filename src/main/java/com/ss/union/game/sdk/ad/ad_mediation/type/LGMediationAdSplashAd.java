package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;

public interface LGMediationAdSplashAd {
    void destroy();

    String getPreEcpm();

    void setInteractionCallback(InteractionCallback callback);

    void showAd(Activity activity);

    /**
     * Show events, each on the main thread. onAdDismiss comes at most once.
     */
    interface InteractionCallback {
        void onAdClicked();

        void onAdDismiss();

        void onAdShow();

        void onAdShowFail(int code, String message);

        void onAdSkip();
    }
}
