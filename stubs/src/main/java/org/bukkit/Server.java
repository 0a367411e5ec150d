package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

/** Stand-in for Bukkit's Server. */
public interface Server {

    ConsoleCommandSender getConsoleSender();
}
