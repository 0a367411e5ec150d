package org.bukkit;

/** Stand-in for Bukkit's Bukkit: holds the server. */
public final class Bukkit {

    private static Server server;

    public static Server getServer() {
        return server;
    }

    /**
     * Bukkit throws on a second call; this stub replaces the server.
     */
    public static void setServer(Server server) {
        Bukkit.server = server;
    }
}
