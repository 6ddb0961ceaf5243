package org.cocos2dx.javascript;

import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;
import com.ss.union.game.sdk.core.realName.entity.LGRealNameRewardInfo;

/**
 * Result of the game's device real-name check: whether the player is an adult.
 */
class RealNameCallback implements LGRealNameCallback {
    @Override
    public void onSuccess(boolean isRealNameValid, boolean isAdult, LGRealNameRewardInfo rewardInfo) {
        MySDKWrapper.onCheckDeviceRealNameCallback(isAdult);
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        // Not verified, so not known to be an adult.
        MySDKWrapper.onCheckDeviceRealNameCallback(false);
    }
}
