/*
 * PersonalProtectionService posts an instance to the main thread. run shows a dialog saying
 * whether the stored mode is on. A click on either button stores the matching ProtectionMode under
 * "protection_mode" in the "lg_sdk" preferences and then calls the callback.
 */
package com.ss.union.game.sdk.core.protection;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.ss.union.game.sdk.core.LGSDKCore;

import app.config.ProtectionMode;

/**
 * Shows the window over the SDK's activity; the kept mode (OFF until chosen) is in the SDK's preferences.
 */
class ProtectionWindow implements Runnable, DialogInterface.OnClickListener {
    /**
     * The same "lg_sdk" file also holds DeviceUtils' "device_id", so the two keys must not clash.
     */
    private static final String KEY = "protection_mode";
    final PersonalProtectionService.Callback callback;

    ProtectionWindow(PersonalProtectionService.Callback callback) {
        this.callback = callback;
    }

    private static SharedPreferences prefs() {
        return LGSDKCore.getContext().getSharedPreferences("lg_sdk", Context.MODE_PRIVATE);
    }

    @Override
    public void run() {
        // If the key is missing, the value is OFF, so the dialog reports the mode as off until the
        // player picks one.
        boolean on = prefs().getInt(KEY, ProtectionMode.OFF) == ProtectionMode.ON;
        // Builds the dialog on the activity from LGSDKCore.attach, so it must run on the main
        // thread after attach.
        new AlertDialog.Builder(LGSDKCore.getActivity()).setTitle("个人信息保护")
                .setMessage("个人信息保护模式当前" + (on ? "已开启" : "已关闭"))
                .setPositiveButton("开启", this).setNegativeButton("关闭", this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button gives ON; the negative button gives OFF. Dismissing the dialog
        // another way never reaches this method, so nothing is stored.
        int mode = which == DialogInterface.BUTTON_POSITIVE ? ProtectionMode.ON : ProtectionMode.OFF;
        // The mode is stored before the callback runs, so a callback that reads the preferences
        // already sees the new value.
        prefs().edit().putInt(KEY, mode).apply();
        callback.onProtectionModeChanged(mode);
    }
}
