/*
 * Contract for opening the user feedback screen from an activity and reporting whether it opened.
 */
package com.ss.union.game.sdk.feedback;

import android.app.Activity;

import com.ss.union.game.sdk.feedback.callback.LGUserFeedbackCallback;

/**
 * 用户反馈服务
 */
public interface LGSDKFeedbackService {
    void openUserFeedback(Activity activity, LGUserFeedbackCallback callback);
}
