/*
 * Reads the game's app id from the "app_id" key of lg_sdk.properties.
 */
package com.ss.union.game.sdk.core.base.config;

public class AppIdManager {
    public static String lgAppID() {
        return SdkConfig.get("app_id");
    }
}
