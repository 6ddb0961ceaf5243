package com.ss.union.game.sdk.core.base.utils;

import android.content.Context;

import com.ss.union.game.sdk.core.LGSDKCore;

public class DanJuanUtils {
    /**
     * A virtual container runs the game under the host app's data folder, so the game's own files
     * folder no longer carries its package name.
     */
    public static boolean isRunningDanJuanVirtual() {
        Context context = LGSDKCore.getContext();
        return !context.getFilesDir().getAbsolutePath().contains(context.getPackageName());
    }
}
