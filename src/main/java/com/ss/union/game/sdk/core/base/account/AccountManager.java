/*
 * Answers login questions from the fields that AccountInfo.fill set.
 */
package com.ss.union.game.sdk.core.base.account;

import android.text.TextUtils;

public class AccountManager {
    public static boolean isLoggedIn() {
        // A null token (never filled) or "" (reply without a token) both count as logged out.
        return !TextUtils.isEmpty(AccountInfo.token);
    }

    public static String getOpenId() {
        return AccountInfo.openId;
    }

    public static String getLoginToken() {
        return AccountInfo.token;
    }
}
