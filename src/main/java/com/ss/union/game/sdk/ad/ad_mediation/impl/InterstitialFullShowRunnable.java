/*
 * Turns InterstitialFullAdImpl.showInterstitialFullAd into a Runnable so it can be queued. The
 * activity is held until then, and the show itself happens inside that method.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

import android.app.Activity;

class InterstitialFullShowRunnable implements Runnable {

    private final InterstitialFullAdImpl owner;
    private final Activity activity;

    InterstitialFullShowRunnable(InterstitialFullAdImpl owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        owner.showInterstitialFullAd(activity);
    }

}
