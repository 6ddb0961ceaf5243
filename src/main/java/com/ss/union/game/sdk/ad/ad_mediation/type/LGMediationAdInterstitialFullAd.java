/*
 * Handle to a loaded interstitial. A caller can check isReady, set an InteractionCallback, show it
 * with an activity, and destroy the ad when done.
 */
package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;

public interface LGMediationAdInterstitialFullAd {
    void destroy();

    String getPreEcpm();

    boolean isReady();

    void setInteractionCallback(InteractionCallback callback);

    void showInterstitialFullAd(Activity activity);

    /**
     * Show events, each on the main thread.
     */
    interface InteractionCallback {
        void onInterstitialFullShow();

        void onInterstitialFullClosed();
    }
}
