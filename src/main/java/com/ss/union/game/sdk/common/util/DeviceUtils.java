/*
 * Identifies the device in server requests. getDeviceId keeps one random UUID in the "lg_sdk"
 * preferences, and getDeviceInfo packs that id together with the device model and OS release into
 * a JSON string.
 */
package com.ss.union.game.sdk.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.ss.union.game.sdk.core.LGSDKCore;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class DeviceUtils {
    /**
     * An id made once per install and kept in the SDK's preferences.
     */
    public static synchronized String getDeviceId() {
        SharedPreferences prefs = LGSDKCore.getContext().getSharedPreferences("lg_sdk", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        // Synchronized, so two first callers cannot create two different ids. apply writes to disk
        // later, but the preferences object returns the new value to reads right away.
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public static String getDeviceInfo() {
        try {
            return new JSONObject().put("device_id", getDeviceId()).put("model", Build.MODEL)
                    .put("os_version", Build.VERSION.RELEASE).toString();
        } catch (JSONException e) {
            // Callers get an empty JSON object string instead of an exception.
            return "{}";
        }
    }
}
