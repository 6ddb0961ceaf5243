package org.cocos2dx.javascript;

import com.ss.union.game.sdk.core.protection.PersonalProtectionService;

/**
 * Hands the protection mode the player chose (ProtectionMode ON/OFF) to the script.
 */
class PersonalProtectionCallback implements PersonalProtectionService.Callback {

    @Override
    public void onProtectionModeChanged(int mode) {
        MySDKWrapper.getInstance().app.runOnGLThread(new GLScriptRunnable("onPersonalProtectionCallback(" + mode + ")"));
    }
}
