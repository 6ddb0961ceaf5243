/*
 * A NetRequest in GET mode: send writes no body and sends only the query parameters.
 */
package com.ss.union.game.sdk.common.net.base.http.request;

public class GetRequest extends NetRequest {
    public GetRequest(String url) {
        super(url, false);
    }
}
