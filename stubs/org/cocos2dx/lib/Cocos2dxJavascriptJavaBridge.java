package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the cocos2d-x script bridge: no script engine runs here, so each line sent to the
 * game's script is logged under the tag "JSBridge".
 */
public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "JSBridge";

    public static int evalString(String value) {
        Log.i(TAG, value);
        return 1;
    }
}
