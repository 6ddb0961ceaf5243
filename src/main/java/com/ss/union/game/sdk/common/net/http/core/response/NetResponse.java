/*
 * Holds the result of a core request, built by BaseRequest from the reply's code, message, data
 * and time. onNetSuccess is only ever given a response whose code() is 0.
 */
package com.ss.union.game.sdk.common.net.http.core.response;

public class NetResponse<T, R> {
    /** The reply's "data" object. */
    public final T data;
    /** The reply's "time", Unix seconds. */
    public final long time;
    private final int code;
    private final String message;

    /**
     * The arguments come in the order code, message, data, time, which differs from the base
     * NetResponse (body, code, message).
     */
    public NetResponse(int code, String message, T data, long time) {
        this.code = code;
        this.message = message;
        this.data = data;
        this.time = time;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }
}
