/*
 * Keeps the settings JSON the server sent and offers a typed read of the real-name requirement
 * flag.
 */
package com.ss.union.game.sdk.core.settings.remote;

import org.json.JSONObject;

/**
 * The settings the server sent at init.
 */
public class RemoteSettings {
    /**
     * Starts as an empty object, so isRealNameRequired returns false until update runs.
     */
    private static JSONObject settings = new JSONObject();

    public static void update(JSONObject data) {
        // Replaces the whole object rather than merging it with the old one.
        settings = data;
    }

    public static class RealName {
        public static class Device {
            public static class Config {
                public static boolean isRealNameRequired() {
                    return settings.optBoolean("real_name_required");
                }
            }
        }
    }
}
