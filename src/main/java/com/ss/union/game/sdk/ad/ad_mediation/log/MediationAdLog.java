/*
 * Writes debug messages to the Android log under one fixed tag.
 */
package com.ss.union.game.sdk.ad.ad_mediation.log;

import android.util.Log;

public class MediationAdLog {
    public static void log(String msg) {
        Log.d("LGMediationAd", msg);
    }
}
