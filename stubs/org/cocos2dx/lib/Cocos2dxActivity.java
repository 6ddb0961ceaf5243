package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the cocos2d-x engine's activity: no GL surface runs here, so the main looper plays
 * the GL thread.
 */
public class Cocos2dxActivity extends Activity {
    private final Handler glHandler = new Handler(Looper.getMainLooper());

    public void runOnGLThread(Runnable runnable) {
        glHandler.post(runnable);
    }
}
