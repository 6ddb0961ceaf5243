package com.bytedance.msdk.api.v2.ad;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;

import java.util.function.Consumer;

/** Stand-in for the ad network: what its ads share. Outcomes come later, on the main looper. */
public abstract class GMBaseAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private boolean ready;

    protected GMBaseAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Ready from a successful load until shown or destroyed. */
    public boolean isReady() {
        return ready;
    }

    /** No bidding here, so every ad is priced 0. */
    public String getPreEcpm() {
        return "0";
    }

    public void destroy() {
        ready = false;
    }

    /** An empty ad unit id fails; any other loads. */
    protected void load(Runnable loaded, Consumer<AdError> failed) {
        MAIN.post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                failed.accept(new AdError(1, "empty ad unit id"));
            } else {
                ready = true;
                loaded.run();
            }
        });
    }

    /** Uses the ad up and plays the show's events later, in order. */
    protected void play(Runnable events) {
        ready = false;
        MAIN.post(events);
    }
}
