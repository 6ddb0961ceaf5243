package org.cocos2dx.javascript;

/**
 * Runs on the GL thread and tells the game's script whether the player is an adult.
 */
class GLRealNameRunnable extends GLScriptRunnable {
    GLRealNameRunnable(boolean isAdult) {
        super("onCheckDeviceRealNameCallback(" + isAdult + ")");
    }
}
