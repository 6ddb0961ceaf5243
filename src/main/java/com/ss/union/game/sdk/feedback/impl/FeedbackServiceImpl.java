/*
 * Acts as the single entry point for opening the user feedback page. getInstance creates the one
 * instance lazily with double-checked locking on the class. openUserFeedback shows
 * LGUserFeedbackFragment and reports success only when AccountManager says a user is logged in;
 * otherwise it reports code -4001 and shows nothing.
 */
package com.ss.union.game.sdk.feedback.impl;

import android.app.Activity;

import com.ss.union.game.sdk.core.base.account.AccountManager;
import com.ss.union.game.sdk.feedback.LGSDKFeedbackService;
import com.ss.union.game.sdk.feedback.callback.LGUserFeedbackCallback;
import com.ss.union.game.sdk.feedback.fragment.LGUserFeedbackFragment;

public class FeedbackServiceImpl implements LGSDKFeedbackService {
    /**
     * volatile makes the unlocked first check in getInstance see a fully constructed object when
     * another thread has just published it.
     */
    private static volatile FeedbackServiceImpl instance;

    private FeedbackServiceImpl() {
    }

    public static FeedbackServiceImpl getInstance() {
        if (instance == null) {
            synchronized (FeedbackServiceImpl.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new FeedbackServiceImpl();
                }
            }
        }
        return instance;
    }

    /**
     * 打开反馈页
     */
    @Override
    public void openUserFeedback(Activity activity, LGUserFeedbackCallback callback) {
        boolean loggedIn = AccountManager.isLoggedIn();
        if (loggedIn) {
            LGUserFeedbackFragment.show(activity, callback);
            // onOpenSuccess fires right after show returns, so it marks the request to display the
            // page, not any later user action in it.
            if (callback != null) callback.onOpenSuccess();
        } else {
            if (callback != null) {
                // A null callback is allowed in both branches; when no user is logged in and no
                // callback was given, the call has no effect.
                callback.onOpenFail(-4001, "当前未登录，请先登录");
            }
        }
    }

}
