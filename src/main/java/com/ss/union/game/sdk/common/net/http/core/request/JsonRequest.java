/*
 * A public way to create a core request for code outside this package, because the BaseRequest
 * constructor is package-private.
 */
package com.ss.union.game.sdk.common.net.http.core.request;

public class JsonRequest extends BaseRequest {
    public JsonRequest(String url) {
        super(url);
    }
}
