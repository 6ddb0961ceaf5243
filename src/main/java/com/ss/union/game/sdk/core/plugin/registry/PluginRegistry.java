/*
 * A process-wide singleton that collects plugin objects in a list.
 */
package com.ss.union.game.sdk.core.plugin.registry;

import java.util.ArrayList;
import java.util.List;

public class PluginRegistry {
    private static final PluginRegistry INSTANCE = new PluginRegistry();
    private final List<Object> plugins = new ArrayList<>();

    public static PluginRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Appends in call order; registering the same object twice keeps both entries.
     */
    public void register(Object plugin) {
        plugins.add(plugin);
    }
}
