/*
 * Loads lg_sdk.properties from the classpath on the first get. Every later get then looks keys up
 * in the same Properties object.
 */
package com.ss.union.game.sdk.core.base.config;

import java.io.InputStream;
import java.util.Properties;

/**
 * The SDK's shipped settings, read once from lg_sdk.properties.
 */
public class SdkConfig {
    private static Properties properties;

    public static synchronized String get(String key) {
        // Loading inside this synchronized method means concurrent first callers read the file
        // only once.
        if (properties == null) {
            properties = new Properties();
            try (InputStream in = SdkConfig.class.getResourceAsStream("/lg_sdk.properties")) {
                properties.load(in);
            } catch (Exception e) {
                // A missing resource gives a null stream, and load then fails, so the missing file
                // shows up as this IllegalStateException.
                throw new IllegalStateException("lg_sdk.properties missing", e);
            }
        }
        // Returns null for a key the file does not define.
        return properties.getProperty(key);
    }
}
