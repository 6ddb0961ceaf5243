package com.ss.union.game.sdk.core;

import com.ss.union.game.sdk.common.net.http.core.request.BaseRequest;
import com.ss.union.game.sdk.common.net.http.core.request.NetCallback;
import com.ss.union.game.sdk.common.net.http.core.response.NetResponse;

import org.json.JSONObject;

/**
 * One step of LGSDKCore.init: with no settings yet it awaits the init settings, else the sign-in.
 * Any failure ends init with the error code.
 */
class InitStepCallback extends NetCallback {
    final JSONObject settings;
    final LGSDKCore.InitCallback callback;

    InitStepCallback(JSONObject settings, LGSDKCore.InitCallback callback) {
        this.settings = settings;
        this.callback = callback;
    }

    @Override
    public void onNetError(BaseRequest request, NetResponse response) {
        super.onNetError(request, response);
        callback.onInitResult(response.code());
    }

    @Override
    public void onNetSuccess(BaseRequest request, NetResponse response) {
        super.onNetSuccess(request, response);
        if (settings == null) {
            LGSDKCore.signIn((JSONObject) response.data, callback);
        } else {
            LGSDKCore.finish(settings, callback);
        }
    }
}
