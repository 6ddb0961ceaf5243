/*
 * Writes real-name events to the debug log with a fixed prefix. The three device-check helpers
 * only supply fixed event names to report.
 */
package com.ss.union.game.sdk.core.realName.event;

import com.ss.union.game.sdk.log.SdkLogger;

/**
 * Real-name events: only logged, as no analytics service runs here.
 */
public class RealNameEvents {
    public static void report(String event) {
        SdkLogger.log("RealNameEvents " + event);
    }

    public static void reportCheckDeviceStart(String deviceInfo) {
        // The device info follows a single space, so an empty string produces a trailing space in
        // the log line.
        report("check_device_start " + deviceInfo);
    }

    public static void reportCheckDeviceFail() {
        report("check_device_fail");
    }

    public static void reportCheckDeviceSuccess() {
        report("check_device_success");
    }
}
