/*
 * Receives the result of the device real-name check: either the parsed reminder info, or an error
 * code and message.
 */
package com.ss.union.game.sdk.core.realName.callback;

import com.ss.union.game.sdk.core.realName.entity.CheckDeviceRealNameInfo;

public interface CheckDeviceRealNameCallback {
    void onSuccess(CheckDeviceRealNameInfo data);

    void onFail(int errorCode, String errorMsg);
}
