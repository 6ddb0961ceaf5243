/*
 * Forwards the global anti-addiction trigger to the game's script. It posts
 * onAntiAddictionCallback() to the GL thread through the wrapper's app, so the script runs it on
 * its own thread.
 */
package org.cocos2dx.javascript;

import com.ss.union.game.sdk.core.realName.callback.LGAntiAddictionGlobalCallback;

/**
 * Tells the script that the block screen came up.
 */
class AntiAddictionCallback implements LGAntiAddictionGlobalCallback {
    final MySDKWrapper wrapper;

    AntiAddictionCallback(MySDKWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onTriggerAntiAddiction() {
        wrapper.app.runOnGLThread(new GLScriptRunnable("onAntiAddictionCallback()"));
    }
}
