/*
 * Turns the status POST response into an LGFeedbackStatus built from two counts. The overrides
 * cast to PostRequest and delegate to handleError and handleSuccess, which run the base
 * NetCallback handling before notifying the callback. A message other than "success" becomes -202.
 * A failure while reading the data object becomes -1, carrying the exception message.
 */
package com.ss.union.game.sdk.feedback.api;

import com.ss.union.game.sdk.common.net.base.http.request.NetCallback;
import com.ss.union.game.sdk.common.net.base.http.request.NetRequest;
import com.ss.union.game.sdk.common.net.base.http.request.PostRequest;
import com.ss.union.game.sdk.common.net.base.http.response.NetResponse;
import com.ss.union.game.sdk.feedback.module.LGFeedbackStatus;

import org.json.JSONObject;

final class FeedbackStatusCallback extends NetCallback {

    final RequestCallback callback;

    FeedbackStatusCallback(RequestCallback cb) {
        this.callback = cb;
    }

    public void handleError(PostRequest request, NetResponse<JSONObject, PostRequest> response) {
        // This calls NetCallback's version, not the override below, so it does not recurse.
        super.onNetError(request, response);
        if (callback != null) {
            callback.onFail(response.getErrorCode(), response.getErrorMessage());
        }
    }

    public void handleSuccess(PostRequest request, NetResponse<JSONObject, PostRequest> response) {
        super.onNetSuccess(request, response);

        String message = response.body.optString("message");
        if (!"success".equals(message)) {
            if (callback != null) {
                callback.onFail(-202, "");
            }
            return;
        }
        try {
            // When data is absent or not an object this gives null, the next line throws
            // NullPointerException, and the catch reports it as -1.
            JSONObject jData = response.body.optJSONObject("data");
            // optInt returns 0 for a missing key, so an empty data object gives a status of (0,
            // 0).
            int notClosedCount = jData.optInt("unread_thread_count");
            int unreadReplyCount = jData.optInt("unread_reply_count");
            // The constructor takes the unread_thread_count value first and the unread_reply_count
            // value second.
            LGFeedbackStatus status = new LGFeedbackStatus(notClosedCount, unreadReplyCount);

            if (callback != null) {
                callback.onSuccess(status);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFail(-1, e.getMessage());
            }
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
