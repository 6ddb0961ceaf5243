/*
 * Turns the thread-detail POST response into a FeedbackThreadDetail. The overrides cast to
 * PostRequest and delegate to handleError or handleSuccess. Transport errors pass the response's
 * own code and message through. A body whose message is not exactly "success" becomes -202;
 * otherwise the data value is parsed.
 */
package com.ss.union.game.sdk.feedback.api;

import com.ss.union.game.sdk.common.net.base.http.request.NetCallback;
import com.ss.union.game.sdk.common.net.base.http.request.NetRequest;
import com.ss.union.game.sdk.common.net.base.http.request.PostRequest;
import com.ss.union.game.sdk.common.net.base.http.response.NetResponse;
import com.ss.union.game.sdk.feedback.module.FeedbackThreadDetail;

import org.json.JSONObject;

final class FeedbackDetailCallback extends NetCallback {

    final RequestCallback callback;

    FeedbackDetailCallback(RequestCallback cb) {
        this.callback = cb;
    }

    public void handleError(PostRequest request, NetResponse<JSONObject, PostRequest> response) {
        if (callback != null) {
            callback.onFail(response.getErrorCode(), response.getErrorMessage());
        }
    }

    public void handleSuccess(PostRequest request, NetResponse<JSONObject, PostRequest> response) {
        String message = response.body.optString("message");
        // The comparison is exact and case-sensitive; a missing message reads as "", so it fails
        // with -202.
        if (!"success".equals(message)) {
            if (callback != null) {
                callback.onFail(-202, "");
            }
            return;
        }
        FeedbackThreadDetail detail = new FeedbackThreadDetail();
        // optString hands the data value over as text, so a JSON object arrives in its serialized
        // form, or as "" when data is absent.
        detail.parse(response.body.optString("data"));
        this.callback.onSuccess(detail);
    }

    @Override
    public void onNetError(NetRequest request, NetResponse response) {
        handleError((PostRequest) request, response);
    }

    @Override
    public void onNetSuccess(NetRequest request, NetResponse response) {
        handleSuccess((PostRequest) request, response);
    }

}
