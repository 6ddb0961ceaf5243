package org.cocos2dx.javascript;

import com.ss.union.game.sdk.core.LGSDKCore;

import org.json.JSONObject;

/**
 * Hands the A/B config fetched by init to the script as a JSON literal.
 */
class AbConfigListener implements LGSDKCore.AbConfigGetListener {

    private final MySDKWrapper wrapper;

    AbConfigListener(MySDKWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onAbConfigGet(JSONObject abConfig) {
        wrapper.app.runOnGLThread(new GLScriptRunnable("onAbConfigCallback(" + abConfig + ")"));
    }
}
