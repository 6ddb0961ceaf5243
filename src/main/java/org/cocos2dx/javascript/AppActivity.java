/*
 * Cocos activity whose onCreate first runs the engine's setup, then attaches itself to the SDK
 * core, then initializes the game's SDK wrapper, in that order.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.ss.union.game.sdk.core.LGSDKCore;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LGSDKCore.attach(this);
        MySDKWrapper.getInstance().init(this);
    }
}
