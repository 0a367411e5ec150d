package org.bukkit.command;

/** Stand-in for Bukkit's ConsoleCommandSender. */
public interface ConsoleCommandSender {

    void sendMessage(String message);
}
