package com.ss.union.game.sdk.common.net.base.http.request;

import com.ss.union.game.sdk.common.net.base.http.response.NetResponse;

/**
 * Called on the main thread: onNetSuccess for a 2xx JSON reply, onNetError for anything else.
 */
public class NetCallback {
    public void onNetError(NetRequest request, NetResponse response) {
    }

    public void onNetSuccess(NetRequest request, NetResponse response) {
    }
}
