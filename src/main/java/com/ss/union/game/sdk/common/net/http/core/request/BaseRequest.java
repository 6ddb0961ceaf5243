/*
 * Wraps a base-layer POST so that callers see core-layer results. Parameters go into the POST
 * body, and enqueue turns each base reply into a core NetResponse. The code, message, data and
 * time are read from the reply JSON and sent to the caller's NetCallback.
 */
package com.ss.union.game.sdk.common.net.http.core.request;

import com.ss.union.game.sdk.common.net.NetClient;
import com.ss.union.game.sdk.common.net.base.http.request.NetRequest;
import com.ss.union.game.sdk.common.net.base.http.request.PostRequest;
import com.ss.union.game.sdk.common.net.http.core.response.NetResponse;

import org.json.JSONObject;

/**
 * A request of the core layer, sent as a form POST through the base layer. Only a reply whose "code" is 0 reaches
 * onNetSuccess; a non-zero code goes to onNetError with the reply's code and message.
 */
public abstract class BaseRequest {
    /**
     * Created by NetClient.post in the constructor; every param call and the single enqueue call
     * act on this one request.
     */
    private final PostRequest request;

    BaseRequest(String url) {
        request = NetClient.post(url);
    }

    /**
     * Returns this so that calls can be chained, as in request(url).param(a, x).param(b,
     * y).enqueue(cb).
     */
    public BaseRequest param(String key, String value) {
        request.addBodyParam(key, value);
        return this;
    }

    public void enqueue(final NetCallback callback) {
        request.enqueue(new com.ss.union.game.sdk.common.net.base.http.request.NetCallback() {
            @Override
            public void onNetError(NetRequest r, com.ss.union.game.sdk.common.net.base.http.response.NetResponse response) {
                // A transport error has no reply JSON, so the core response gets the base code and
                // message, null data and time 0.
                callback.onNetError(BaseRequest.this, new NetResponse<>(response.getErrorCode(), response.getErrorMessage(), null, 0));
            }

            @Override
            public void onNetSuccess(NetRequest r, com.ss.union.game.sdk.common.net.base.http.response.NetResponse response) {
                // On success the base body is the whole reply JSON object. If "code" is missing,
                // optInt gives -1, so the reply is sent to onNetError with code -1 and message ""
                // (what optString returns for a missing key).
                JSONObject body = (JSONObject) response.body;
                NetResponse<JSONObject, BaseRequest> res = new NetResponse<>(body.optInt("code", -1),
                        body.optString("message"), body.optJSONObject("data"), body.optLong("time"));
                // Only code 0 counts as success. For example, a reply of
                // {"code":1001,"message":"x"} reaches onNetError with 1001 and "x", and data is
                // null because there is no "data" object.
                if (res.code() == 0) {
                    callback.onNetSuccess(BaseRequest.this, res);
                } else {
                    callback.onNetError(BaseRequest.this, res);
                }
            }
        });
    }
}
