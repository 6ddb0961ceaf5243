/*
 * Reports the outcome of a feedback submission. A body whose message is exactly "success" calls
 * onSuccess with null, because this call returns no payload. Any other message gives -202 with an
 * empty message. Transport errors pass the response's code and message through, and the overrides
 * cast to PostRequest before delegating.
 */
package com.ss.union.game.sdk.feedback.api;

import com.ss.union.game.sdk.common.net.base.http.request.NetCallback;
import com.ss.union.game.sdk.common.net.base.http.request.NetRequest;
import com.ss.union.game.sdk.common.net.base.http.request.PostRequest;
import com.ss.union.game.sdk.common.net.base.http.response.NetResponse;

import org.json.JSONObject;

final class FeedbackSubmitCallback extends NetCallback {

    final RequestCallback callback;

    FeedbackSubmitCallback(RequestCallback cb) {
        this.callback = cb;
    }

    public void handleError(PostRequest request, NetResponse<JSONObject, PostRequest> response) {
        if (callback != null) {
            callback.onFail(response.getErrorCode(), response.getErrorMessage());
        }
    }

    public void handleSuccess(PostRequest request, NetResponse<JSONObject, PostRequest> response) {
        // This runs NetCallback's success handling, not the override, before the result is
        // checked.
        super.onNetSuccess(request, response);

        if (callback != null) {
            // The message is checked only when a callback exists; with a null callback the method
            // does nothing more after the base handling.
            if (!"success".equals(response.body.optString("message"))) {
                callback.onFail(-202, "");
                return;
            }
            callback.onSuccess(null);
        }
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
