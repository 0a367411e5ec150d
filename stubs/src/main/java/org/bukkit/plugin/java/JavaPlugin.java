package org.bukkit.plugin.java;

import java.util.logging.Logger;

/** Stand-in for Bukkit's JavaPlugin. */
public abstract class JavaPlugin {

    public abstract void onEnable();

    public abstract void onDisable();

    public Logger getLogger() {
        // Unlike Bukkit's PluginLogger, this logger adds no plug-in name prefix.
        return Logger.getLogger(getClass().getName());
    }
}
