/*
 * Holds the device check reply: whether to show the reminder, and its text.
 */
package com.ss.union.game.sdk.core.realName.entity;

public class CheckDeviceRealNameInfo {
    public boolean show_link_tips;
    public String link_tips;
}
