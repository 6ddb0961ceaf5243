/*
 * Shows a loaded splash ad in its own full-screen window laid over an activity, and tears that
 * window down exactly once. showAd moves to the main looper if needed, installs a
 * SplashAdListener, adds a translucent container view to the activity's window manager and posts
 * the render step to it. dismissContainer is the single exit: it removes the view and notifies the
 * game. A flag guards it, so destroy, an addView failure and a listener dismissal together report
 * dismissal at most once.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.ss.union.game.sdk.ad.ad_mediation.log.MediationAdLog;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdSplashAd;
import com.ss.union.game.sdk.common.thread.MainThreadUtils;

public class SplashAdImpl implements LGMediationAdSplashAd {

    public static final String TAG = "LGMediationAdSplashAdImpl";

    GMSplashAd ad;
    FrameLayout containerView;
    InteractionCallback callback;
    private Activity activity;
    /**
     * Set by the first dismissContainer call and never cleared, which makes every later call a
     * no-op.
     */
    private boolean dismissed = false;

    public SplashAdImpl(GMSplashAd ad) {
        this.ad = ad;
    }

    @Override
    public void destroy() {
        try {
            if (this.ad != null) {
                this.ad.destroy();
            }
        } catch (Throwable t) {
        }
        dismissContainer();
    }

    @Override
    public String getPreEcpm() {
        return ad == null ? "" : ad.getPreEcpm();
    }

    @Override
    public void setInteractionCallback(InteractionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void showAd(final Activity activity) {
        if (activity == null) {
            MediationAdLog.log("showSplashVideoAd() activity = null");
            return;
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            MainThreadUtils.runOnMainThread(new SplashAdShowOnMainRunnable(this, activity));
            return;
        }
        MediationAdLog.log("showSplashVideoAd() start");
        // A non-null container means this instance has already shown. The container is not cleared
        // on dismiss, so a second show is ignored and an instance shows at most once.
        if (containerView != null) {
            MediationAdLog.log("showSplashVideoAd() mContainerView != null");
            return;
        }
        // The activity is stored before the container exists, so dismissContainer can rely on it
        // whenever containerView is non-null.
        this.activity = activity;
        this.ad.setAdSplashListener(new SplashAdListener(this));
        containerView = new FrameLayout(activity);
        containerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.format = PixelFormat.TRANSLUCENT;
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        lp.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        try {
            activity.getWindowManager().addView(containerView, lp);
            // Posting to the container defers rendering until the view is attached to its new
            // window.
            containerView.post(new SplashAdRenderRunnable(this));
            MediationAdLog.log("showSplashVideoAd() addView success");
        } catch (Throwable t) {
            MediationAdLog.log("showSplashVideoAd() addView error " + t.getMessage());
            dismissContainer();
        }


    }

    final void dismissContainer() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        try {
            if (containerView != null) {
                containerView.removeAllViews();
                activity.getWindowManager().removeView(containerView);
            }
        } catch (Throwable t) {
        }
        if (callback != null) {
            callback.onAdDismiss();
        }
    }
}
