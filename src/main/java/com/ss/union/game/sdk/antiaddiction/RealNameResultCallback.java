/*
 * Adapts a real-name result into calls on AntiAddictionAccount, carrying the window type and force
 * flag it was opened with. Failures go to onRealNameFail with the error, successes go to
 * onRealNameSuccess, and the reward info is not passed on.
 */
package com.ss.union.game.sdk.antiaddiction;

import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;
import com.ss.union.game.sdk.core.realName.entity.LGRealNameRewardInfo;

class RealNameResultCallback implements LGRealNameCallback {
    final AntiAddictionAccount owner;
    final int type;
    final boolean force;

    RealNameResultCallback(AntiAddictionAccount owner, int type, boolean force) {
        this.owner = owner;
        this.type = type;
        this.force = force;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        owner.onRealNameFail(type, force, errorCode, errorMsg);
    }

    @Override
    public void onSuccess(boolean isRealNameValid, boolean isAdult, LGRealNameRewardInfo rewardInfo) {
        owner.onRealNameSuccess(type, isRealNameValid, isAdult);
    }
}
