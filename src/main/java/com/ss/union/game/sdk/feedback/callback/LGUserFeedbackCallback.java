/*
 * Tells the caller whether the feedback screen opened, or gives a code and message if it failed.
 */
package com.ss.union.game.sdk.feedback.callback;

public interface LGUserFeedbackCallback {
    void onOpenSuccess();

    void onOpenFail(int code, String message);
}
