package com.ss.union.game.sdk.core.realName;

import com.ss.union.game.sdk.log.SdkLogger;

public class RealNameResultNotifier {
    private static final RealNameResultNotifier INSTANCE = new RealNameResultNotifier();
    /**
     * The real-name form open now, which waits for the real-name result.
     */
    RealNameFragment waiting;

    public static RealNameResultNotifier getInstance() {
        return INSTANCE;
    }

    /**
     * Closes the open real-name form with this failure.
     */
    public void notifyFail(int errorCode, String errorMsg) {
        SdkLogger.log("notifyFail " + errorCode + " " + errorMsg);
        if (waiting != null) {
            waiting.finish(false, errorCode, errorMsg);
        }
    }
}
