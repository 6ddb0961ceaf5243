package com.ss.union.game.sdk.core;

import android.app.Activity;
import android.content.Context;

public class LGSDKCore {
    private static Context context;
    private static Activity activity;

    /**
     * The application context kept by init.
     */
    public static Context getContext() {
        return context;
    }

    /**
     * The activity init was given: the dialogs show over it.
     */
    public static Activity getActivity() {
        return activity;
    }
}
