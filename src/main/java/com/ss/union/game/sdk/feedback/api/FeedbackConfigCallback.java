/*
 * Turns the configuration GET response into a FeedbackConfig for a RequestCallback. The overridden
 * onNetError and onNetSuccess cast the request to GetRequest and delegate to handleError and
 * handleSuccess. Those first run the base NetCallback handling, then notify the callback if one
 * was given. A body whose data field is missing or is not an array is reported as failure 10007.
 */
package com.ss.union.game.sdk.feedback.api;

import com.ss.union.game.sdk.common.net.base.http.request.GetRequest;
import com.ss.union.game.sdk.common.net.base.http.request.NetCallback;
import com.ss.union.game.sdk.common.net.base.http.request.NetRequest;
import com.ss.union.game.sdk.common.net.base.http.response.NetResponse;
import com.ss.union.game.sdk.feedback.module.FeedbackConfig;

import org.json.JSONArray;
import org.json.JSONObject;

final class FeedbackConfigCallback extends NetCallback {

    final RequestCallback callback;

    FeedbackConfigCallback(RequestCallback cb) {
        this.callback = cb;
    }

    public void handleError(GetRequest request, NetResponse<JSONObject, GetRequest> response) {
        // This calls NetCallback's own onNetError, not the override below, so it does not loop
        // back into handleError.
        super.onNetError(request, response);

        if (callback != null) {
            callback.onFail(response.getErrorCode(), response.getErrorMessage());
        }
    }

    public void handleSuccess(GetRequest request, NetResponse<JSONObject, GetRequest> response) {
        super.onNetSuccess(request, response);

        if (callback != null) {
            JSONObject jsonObject = response.body;

            // optJSONArray returns null both when data is absent and when it holds something other
            // than an array, and either case leads to 10007.
            JSONArray jData = jsonObject.optJSONArray("data");
            if (jData != null) {
                FeedbackConfig config = new FeedbackConfig();
                config.parse(jData);
                callback.onSuccess(config);
            } else {
                callback.onFail(10007, "");
            }
        }
    }

    @Override
    public void onNetError(NetRequest request, NetResponse response) {
        // The cast holds because fetchConfig attaches this callback only to a GetRequest.
        handleError((GetRequest) request, response);
    }

    @Override
    public void onNetSuccess(NetRequest request, NetResponse response) {
        handleSuccess((GetRequest) request, response);
    }

}
