/*
 * Writes SDK messages to Android's debug log under the tag LGSDK.
 */
package com.ss.union.game.sdk.log;

import android.util.Log;

public class SdkLogger {
    public static void log(String msg) {
        Log.d("LGSDK", msg);
    }
}
