/*
 * Deletes CommandSync's data.txt twice, once when this Bukkit plugin is enabled and again when it
 * is disabled, reporting the outcome in colour on the server console. Both lifecycle methods run
 * the same check, delete and report sequence, and neither stops the plugin if something goes
 * wrong.
 */
package me.MitaDex.CommandSyncDataDeleter;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        try {
            // The relative path is resolved against the JVM's working directory, not this plugin's
            // data folder.
            File f = new File("plugins/CommandSync/data.txt");
            if (f.exists()) {
                // File.delete returns false instead of throwing on failure, so that case gets its
                // own red message; the catch block only sees exceptions such as SecurityException.
                if (f.delete()) {
                    Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "Soubor data.txt byl uspesne smazan.");
                } else {
                    Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "Soubor data.txt se nepodarilo smazat.");
                }
            } else {
                Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "File data.txt not exsist!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached even when deletion failed, because errors above are caught and printed.
        getLogger().info("CommandSyncDataDeleter enabled!");
    }

    @Override
    public void onDisable() {
        try {
            // Repeats the deletion at shutdown, so a data.txt written while the server ran is
            // removed too.
            File f = new File("plugins/CommandSync/data.txt");
            if (f.exists()) {
                if (f.delete()) {
                    Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "File data.txt deleted!");
                } else {
                    Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "File data.txt not deleted! Error");
                }
            } else {
                Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "File data.txt not exsist!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
