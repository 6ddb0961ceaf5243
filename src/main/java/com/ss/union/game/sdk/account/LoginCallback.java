/*
 * Wraps the caller's NetCallback for a login request. On success the reply data goes to
 * AccountInfo.fill before the wrapped callback hears of it; on error both callbacks are told in
 * turn, the base handler first on both paths.
 */
package com.ss.union.game.sdk.account;

import com.ss.union.game.sdk.common.net.http.core.request.BaseRequest;
import com.ss.union.game.sdk.common.net.http.core.request.NetCallback;
import com.ss.union.game.sdk.common.net.http.core.response.NetResponse;
import com.ss.union.game.sdk.core.base.account.AccountInfo;

import org.json.JSONObject;

class LoginCallback extends NetCallback {
    final NetCallback next;

    LoginCallback(NetCallback next) {
        this.next = next;
    }

    @Override
    public void onNetError(BaseRequest request, NetResponse response) {
        super.onNetError(request, response);
        next.onNetError(request, response);
    }

    @Override
    public void onNetSuccess(BaseRequest request, NetResponse response) {
        super.onNetSuccess(request, response);
        // response.data must be a JSONObject, or the cast throws before next is told of success.
        AccountInfo.fill((JSONObject) response.data);
        next.onNetSuccess(request, response);
    }
}
