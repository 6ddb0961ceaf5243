/*
 * When the device reminder dialog closes, marks the emitter as showing a real-name dialog and then
 * finishes its flow. Finishing starts the anti-addiction check and completes the listener.
 */
package com.ss.union.game.sdk.antiaddiction;

import com.ss.union.game.sdk.core.realName.callback.LGRealNameReminderCallback;

class ReminderCloseCallback implements LGRealNameReminderCallback {
    final AntiAddictionAccountEmitter emitter;
    final AntiAddictionAccountEmitter.RealNameCompleteListener callback;

    ReminderCloseCallback(AntiAddictionAccountEmitter emitter, AntiAddictionAccountEmitter.RealNameCompleteListener callback) {
        this.emitter = emitter;
        this.callback = callback;
    }

    @Override
    public void close() {
        emitter.showingRealNameDialog = true;
        emitter.finishCallback(callback);
    }
}
