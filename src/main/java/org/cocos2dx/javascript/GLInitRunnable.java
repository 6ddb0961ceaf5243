package org.cocos2dx.javascript;

/**
 * Runs on the GL thread and tells the game's script the init outcome: 0 is success, else the error code.
 */
class GLInitRunnable extends GLScriptRunnable {
    GLInitRunnable(int result) {
        super("onInitOhayooSDKCallback(" + result + ")");
    }
}
