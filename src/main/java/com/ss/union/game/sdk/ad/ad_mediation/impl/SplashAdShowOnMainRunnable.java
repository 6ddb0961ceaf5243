/*
 * Turns SplashAdImpl.showAd(activity) into a Runnable so the show can be queued and run later; the
 * activity is held until then.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

import android.app.Activity;

class SplashAdShowOnMainRunnable implements Runnable {

    private final SplashAdImpl owner;
    private final Activity activity;

    SplashAdShowOnMainRunnable(SplashAdImpl owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        owner.showAd(activity);
    }

}
