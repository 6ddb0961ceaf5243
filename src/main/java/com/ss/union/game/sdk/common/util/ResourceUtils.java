/*
 * Looks up a string resource by name at runtime, in the app's own package.
 */
package com.ss.union.game.sdk.common.util;

import android.content.Context;

import com.ss.union.game.sdk.core.LGSDKCore;

public class ResourceUtils {
    public static String getString(String name) {
        Context context = LGSDKCore.getContext();
        // If no string has that name, getIdentifier returns 0, and getString then throws
        // Resources.NotFoundException.
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }
}
