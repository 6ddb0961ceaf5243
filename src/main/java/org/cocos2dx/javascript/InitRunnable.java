package org.cocos2dx.javascript;

import com.ss.union.game.sdk.core.LGSDKCore;

/**
 * Runs on the UI thread: starts the SDK's init with the activity and hands its outcome on.
 */
class InitRunnable implements Runnable, LGSDKCore.InitCallback {

    @Override
    public void run() {
        LGSDKCore.init(MySDKWrapper.getInstance().app, this);
    }

    @Override
    public void onInitResult(int code) {
        MySDKWrapper.onInitOhayooSDKCallback(code);
    }
}
