/*
 * Static factories that each return a fresh request for the given URL. get and post build a
 * NetRequest in GET or POST mode, while request returns a JsonRequest.
 */
package com.ss.union.game.sdk.common.net;

import com.ss.union.game.sdk.common.net.base.http.request.GetRequest;
import com.ss.union.game.sdk.common.net.base.http.request.PostRequest;
import com.ss.union.game.sdk.common.net.http.core.request.JsonRequest;

/**
 * Entry to the SDK's HTTP requests.
 */
public class NetClient {
    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static JsonRequest request(String url) {
        return new JsonRequest(url);
    }
}
