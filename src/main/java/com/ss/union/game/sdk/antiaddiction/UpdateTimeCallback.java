/*
 * Network callback for the anti-addiction info query. The raw base-class callbacks are cast to
 * their JSON forms and routed to the error or success handler, each of which first runs the base
 * NetCallback behaviour. Success hands the reply to AntiAddictionAccount, while an error falls
 * back to the stored info so the state check still runs.
 */
package com.ss.union.game.sdk.antiaddiction;

import com.ss.union.game.sdk.common.net.http.core.request.BaseRequest;
import com.ss.union.game.sdk.common.net.http.core.request.JsonRequest;
import com.ss.union.game.sdk.common.net.http.core.request.NetCallback;
import com.ss.union.game.sdk.common.net.http.core.response.NetResponse;
import com.ss.union.game.sdk.core.antiAddiction.bean.AntiAddictionInfo;
import com.ss.union.game.sdk.core.base.account.AccountInfo;
import com.ss.union.game.sdk.core.limit.store.AntiAddictionDb;
import com.ss.union.game.sdk.log.SdkLogger;

import org.json.JSONObject;

/**
 * 防沉迷信息查询回调
 */

class UpdateTimeCallback extends NetCallback {

    final AntiAddictionAccount antiAddiction;

    UpdateTimeCallback(AntiAddictionAccount antiAddiction) {
        this.antiAddiction = antiAddiction;
    }

    public void handleUpdateTimeError(JsonRequest request, NetResponse<JSONObject, JsonRequest> response) {
        super.onNetError(request, response);
        SdkLogger.log("updateAntiAddictionTime error code = " + response.code() + " msg = " + response.message());
        AntiAddictionInfo info = AntiAddictionDb.Store.query();
        // On error the stored record is stamped with the current time in seconds (e.g. 5250 ms
        // becomes 5) and the current user id. It is then saved and checked as if it had come from
        // the server.
        info.updateTime = System.currentTimeMillis() / 1000L;
        info.userId = AccountInfo.getUserId();
        AntiAddictionDb.Store.update(info);
        antiAddiction.handleAntiAddictionState(info);
    }

    public void handleUpdateTimeSuccess(JsonRequest request, NetResponse<JSONObject, JsonRequest> response) {
        super.onNetSuccess(request, response);
        antiAddiction.handleUpdateTimeSuccess(request, response);
    }

    @Override
    public void onNetError(BaseRequest request, NetResponse response) {
        handleUpdateTimeError((JsonRequest) request, (NetResponse<JSONObject, JsonRequest>) response);

    }

    @Override
    public void onNetSuccess(BaseRequest request, NetResponse response) {
        handleUpdateTimeSuccess((JsonRequest) request, (NetResponse<JSONObject, JsonRequest>) response);
    }
}
