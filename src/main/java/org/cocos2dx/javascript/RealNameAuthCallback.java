/*
 * Forwards real-name results to the script on the GL thread. Success sends only the adult flag,
 * and failure sends only the error code.
 */
package org.cocos2dx.javascript;

import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;
import com.ss.union.game.sdk.core.realName.entity.LGRealNameRewardInfo;

/**
 * Tells the script every real-name result.
 */
class RealNameAuthCallback implements LGRealNameCallback {
    final MySDKWrapper wrapper;

    RealNameAuthCallback(MySDKWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onSuccess(boolean isRealNameValid, boolean isAdult, LGRealNameRewardInfo rewardInfo) {
        wrapper.app.runOnGLThread(new GLScriptRunnable("onRealNameAuthCallback(" + isAdult + ")"));
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        // For example, error code 40002 becomes the script line onRealNameAuthFail(40002).
        wrapper.app.runOnGLThread(new GLScriptRunnable("onRealNameAuthFail(" + errorCode + ")"));
    }
}
