/*
 * Turns the image-upload POST response into a list of FeedbackImage objects. The overrides cast to
 * PostRequest and delegate. Transport errors pass through with the response's code and message,
 * and a message other than "success" becomes -202. Otherwise each element of the body's data array
 * is parsed in order into the list.
 */
package com.ss.union.game.sdk.feedback.api;

import com.ss.union.game.sdk.common.net.base.http.request.NetCallback;
import com.ss.union.game.sdk.common.net.base.http.request.NetRequest;
import com.ss.union.game.sdk.common.net.base.http.request.PostRequest;
import com.ss.union.game.sdk.common.net.base.http.response.NetResponse;
import com.ss.union.game.sdk.feedback.module.FeedbackImage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class FeedbackItemsCallback extends NetCallback {

    final RequestCallback callback;

    FeedbackItemsCallback(RequestCallback cb) {
        this.callback = cb;
    }

    public void handleError(PostRequest request, NetResponse<JSONObject, PostRequest> response) {
        if (callback != null) {
            callback.onFail(response.getErrorCode(), response.getErrorMessage());
        }
    }

    public void handleSuccess(PostRequest request, NetResponse<JSONObject, PostRequest> response) {
        String message = response.body.optString("message");
        if (!"success".equals(message)) {
            if (callback != null) {
                callback.onFail(-202, "");
            }
            return;
        }
        // The list is created before parsing, so the callback always gets a list, never null, once
        // the message check passes.
        List<FeedbackImage> items = new ArrayList<>();
        try {
            JSONArray array = response.body.optJSONArray("data");
            // If data is missing or is not an array, array is null and length() throws; the catch
            // then leaves items empty.
            for (int i = 0; i < array.length(); i++) {
                JSONObject jObj = array.optJSONObject(i);
                FeedbackImage item = new FeedbackImage();
                // When an element is not a JSON object, optJSONObject gives null and that null is
                // passed to parse.
                item.parse(jObj);
                items.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the catch as well, so a parse error partway through delivers only the items
        // parsed before it; with three elements and a failure on the second, the list holds one
        // image.
        callback.onSuccess(items);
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
