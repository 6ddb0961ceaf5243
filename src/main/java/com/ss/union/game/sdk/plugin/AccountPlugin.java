package com.ss.union.game.sdk.plugin;

/**
 * The account module's entry in the plugin registry.
 */
public class AccountPlugin {
}
