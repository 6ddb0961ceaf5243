/*
 * Holds the one signed-in account in static fields. fill replaces every field from the sign-in
 * reply's data, setRealName later changes only the verified and adult flags, and the getters and
 * AccountManager read the values back.
 */
package com.ss.union.game.sdk.core.base.account;

import org.json.JSONObject;

/**
 * The signed-in account: filled by sign-in and updated by a real-name result.
 */
public class AccountInfo {
    /**
     * These three are package-private so AccountManager can read them directly; they are null
     * until fill first runs.
     */
    static String userId;
    static String openId;
    static String token;
    private static boolean realNameVerified;
    private static boolean adult;
    private static boolean realNameLoginMode;
    private static boolean showRealNameDialog;

    /**
     * A missing key becomes "" for strings and false for flags. For example, a reply without
     * "token" leaves token as "", and AccountManager.isLoggedIn then returns false.
     */
    public static synchronized void fill(JSONObject data) {
        userId = data.optString("user_id");
        openId = data.optString("open_id");
        token = data.optString("token");
        realNameVerified = data.optBoolean("real_name_verified");
        adult = data.optBoolean("adult");
        realNameLoginMode = data.optBoolean("real_name_login_mode");
        showRealNameDialog = data.optBoolean("show_real_name_dialog");
    }

    /**
     * Called after the real-name form succeeds; the ids and token are left unchanged.
     */
    public static synchronized void setRealName(boolean verified, boolean isAdult) {
        realNameVerified = verified;
        adult = isAdult;
    }

    public static String getUserId() {
        return userId;
    }

    public static String getToken() {
        return token;
    }

    public static boolean isAdult() {
        return adult;
    }

    public static boolean isRealNameVerified() {
        return realNameVerified;
    }

    public static boolean isRealNameLoginMode() {
        return realNameLoginMode;
    }

    public static boolean isShowRealNameDialog() {
        return showRealNameDialog;
    }
}
