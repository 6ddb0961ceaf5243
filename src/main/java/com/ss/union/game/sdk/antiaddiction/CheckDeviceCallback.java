/*
 * Receives the device real-name query started by the emitter and continues its flow. A failed
 * query falls back to checkRealNameOrPrompt. A success shows the reminder dialog when
 * show_link_tips is set, and otherwise does the same fallback. Each outcome reports its own event
 * after the next step has been started.
 */
package com.ss.union.game.sdk.antiaddiction;

import com.ss.union.game.sdk.common.util.log.LogUtil;
import com.ss.union.game.sdk.core.realName.callback.CheckDeviceRealNameCallback;
import com.ss.union.game.sdk.core.realName.entity.CheckDeviceRealNameInfo;
import com.ss.union.game.sdk.core.realName.event.RealNameEvents;

class CheckDeviceCallback implements CheckDeviceRealNameCallback {
    final AntiAddictionAccountEmitter emitter;
    final AntiAddictionAccountEmitter.RealNameCompleteListener callback;

    CheckDeviceCallback(AntiAddictionAccountEmitter emitter, AntiAddictionAccountEmitter.RealNameCompleteListener callback) {
        this.emitter = emitter;
        this.callback = callback;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        LogUtil.log("LGAntiAddictionAccountEmitter", "checkDeviceRealName onFail errorCode = " + errorCode + "--errorMsg = " + errorMsg);
        // A failed device check does not stop the flow; the normal prompt logic still runs with
        // the same listener.
        emitter.checkRealNameOrPrompt(callback);
        RealNameEvents.reportCheckDeviceFail();
    }

    @Override
    public void onSuccess(CheckDeviceRealNameInfo data) {
        // 是否显示游戏线防沉迷的弹框提醒展示弹窗提醒
        if (data.show_link_tips) {
            emitter.showRealNameReminder(data, callback);
        } else {
            emitter.checkRealNameOrPrompt(callback);
        }
        RealNameEvents.reportCheckDeviceSuccess();
    }

    private interface RealNameCompleteListener extends AntiAddictionAccountEmitter.RealNameCompleteListener {
    }
}
