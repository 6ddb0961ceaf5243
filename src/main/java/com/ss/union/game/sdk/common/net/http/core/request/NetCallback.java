package com.ss.union.game.sdk.common.net.http.core.request;

import com.ss.union.game.sdk.common.net.http.core.response.NetResponse;

/**
 * Called on the main thread with the outcome of a core request.
 */
public class NetCallback {
    public void onNetError(BaseRequest request, NetResponse response) {
    }

    public void onNetSuccess(BaseRequest request, NetResponse response) {
    }
}
