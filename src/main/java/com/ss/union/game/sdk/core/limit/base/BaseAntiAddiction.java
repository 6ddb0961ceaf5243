package com.ss.union.game.sdk.core.limit.base;

import android.os.Handler;
import android.os.Looper;

/**
 * An anti-addiction flow with one play-time countdown.
 */
public abstract class BaseAntiAddiction {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public abstract void start();

    /**
     * Stops the countdown.
     */
    public void reset() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Replaces any running countdown; when it runs out, the play time is over.
     */
    protected void startCountdown(int seconds) {
        reset();
        handler.postDelayed(this::clearAntiAddictionState, seconds * 1000L);
    }

    protected abstract void clearAntiAddictionState();
}
