/*
 * Holds the result of a base-layer request: the parsed reply plus an error code and message.
 * BaseRequest reads body when the request succeeds, and only the code and message when it fails.
 */
package com.ss.union.game.sdk.common.net.base.http.response;

public class NetResponse<T, R> {
    /** The whole JSON reply; null on failure. */
    public final T body;
    private final int errorCode;
    private final String errorMessage;

    public NetResponse(T body, int errorCode, String errorMessage) {
        this.body = body;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
