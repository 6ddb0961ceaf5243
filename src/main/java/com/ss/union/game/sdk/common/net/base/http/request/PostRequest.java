/*
 * Creates a NetRequest for the given URL, passing true to the constructor.
 */
package com.ss.union.game.sdk.common.net.base.http.request;

public class PostRequest extends NetRequest {
    public PostRequest(String url) {
        super(url, true);
    }
}
