package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Runs on the GL thread and hands one line to the game's script.
 */
class GLScriptRunnable implements Runnable {

    private final String script;

    GLScriptRunnable(String script) {
        this.script = script;
    }

    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString(script);
    }
}
