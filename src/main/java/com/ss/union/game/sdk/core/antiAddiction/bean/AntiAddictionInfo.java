package com.ss.union.game.sdk.core.antiAddiction.bean;

import org.json.JSONObject;

/**
 * A player's anti-addiction state, as the server sent it.
 */
public class AntiAddictionInfo {
    /**
     * Minutes of play left.
     */
    public int remainingTime;
    public boolean isInMinorLimit;
    public boolean forceRealName;
    /**
     * Unix seconds.
     */
    public long updateTime;
    public String userId;

    public void fill(JSONObject data, long time, String userId) {
        remainingTime = data.optInt("remaining_time");
        isInMinorLimit = data.optBoolean("is_in_minor_limit");
        forceRealName = data.optBoolean("force_real_name");
        updateTime = time;
        this.userId = userId;
    }
}
