/*
 * Deletes CommandSync's data.txt on this BungeeCord proxy both when the plugin is enabled and when
 * it is disabled, then logs whether the file was removed, could not be removed, or was already
 * absent. The two lifecycle methods run the same check-and-delete steps independently and share no
 * state.
 */
package me.MitaDex.CommandSyncDataDeleter;

import java.io.File;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.plugin.Plugin;

public class bungee extends Plugin {

    @Override
    public void onEnable() {
        getLogger().info("CommandSyncDataDeleter for Bungee was enabled!");
        try {
            // The relative path is resolved against the proxy process's working directory, not
            // this plugin's own data folder.
            File f = new File("plugins/CommandSync/data.txt");
            if (f.exists()) {
                // delete() reports failure by returning false rather than throwing, so a locked or
                // protected file ends up in the red branch.
                if (f.delete()) {
                    getLogger().info(ChatColor.WHITE + "------------------------------------------------------");
                    getLogger().info(ChatColor.GREEN + "File data.txt from CommandSync was successful deleted!");
                    getLogger().info(ChatColor.WHITE + "------------------------------------------------------");
                } else {
                    getLogger().info(ChatColor.WHITE + "------------------------");
                    getLogger().info(ChatColor.RED + "File data.txt not deleted!");
                    getLogger().info(ChatColor.WHITE + "------------------------");
                }
            } else {
                getLogger().info(ChatColor.WHITE + "---------------------------------------------------");
                // A missing file is treated as the normal case, and nothing else is done.
                getLogger().info(ChatColor.YELLOW + "File data.txt not exist! Everything it is alright.");
                getLogger().info(ChatColor.WHITE + "---------------------------------------------------");
            }
        } catch (Exception e) {
            e.printStackTrace(); // if was error print in console
        }
    }

    @Override
    public void onDisable() {
        getLogger().info("CommandSyncDataDeleter for Bungee was disabled!");

        try {
            // Repeating the delete at shutdown removes any data.txt written during this session
            // before the next start.
            File f = new File("plugins/CommandSync/data.txt");
            if (f.exists()) {
                if (f.delete()) {
                    getLogger().info(ChatColor.WHITE + "------------------------------------------------------");
                    getLogger().info(ChatColor.GREEN + "File data.txt from CommandSync was successful deleted!");
                    getLogger().info(ChatColor.WHITE + "------------------------------------------------------");
                } else {
                    getLogger().info(ChatColor.WHITE + "------------------------");
                    getLogger().info(ChatColor.RED + "File data.txt not deleted!");
                    getLogger().info(ChatColor.WHITE + "------------------------");
                }
            } else {
                getLogger().info(ChatColor.WHITE + "---------------------------------------------------");
                getLogger().info(ChatColor.YELLOW + "File data.txt not exist! Everything it is alright.");
                getLogger().info(ChatColor.WHITE + "---------------------------------------------------");
            }
        } catch (Exception e) {
            e.printStackTrace(); // if was error print in console
        }
    }
}
