/*
 * Result listener for the real-name window opened by the emitter. Success and failure are handled
 * alike: both start the anti-addiction check and then complete the optional listener, so the flow
 * continues whatever the verification outcome.
 */
package com.ss.union.game.sdk.antiaddiction;

import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;
import com.ss.union.game.sdk.core.realName.entity.LGRealNameRewardInfo;

class RealNameEmitterCallback implements LGRealNameCallback {
    final AntiAddictionAccountEmitter emitter;
    final AntiAddictionAccountEmitter.RealNameCompleteListener callback;

    RealNameEmitterCallback(AntiAddictionAccountEmitter emitter, AntiAddictionAccountEmitter.RealNameCompleteListener callback) {
        this.emitter = emitter;
        this.callback = callback;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        // The check starts before onComplete is called, and a null listener is skipped.
        emitter.antiAddiction.start();
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public void onSuccess(boolean isRealNameValid, boolean isAdult, LGRealNameRewardInfo rewardInfo) {
        emitter.antiAddiction.start();
        if (callback != null) {
            callback.onComplete();
        }
    }
}
