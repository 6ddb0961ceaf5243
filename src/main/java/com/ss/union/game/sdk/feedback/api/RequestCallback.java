/*
 * Generic callback for feedback requests: it delivers either a typed result or a code and message.
 */
package com.ss.union.game.sdk.feedback.api;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFail(int code, String message);
}
