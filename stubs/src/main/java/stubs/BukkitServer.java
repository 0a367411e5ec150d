package stubs;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for a Bukkit server: enables the plug-ins in plugins/*.jar, disables them at "stop". */
public class BukkitServer {

    public static void main(String[] args) throws Exception {
        Bukkit.setServer(() -> System.out::println);
        List<JavaPlugin> plugins = new ArrayList<>();
        for (File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"))) {
            URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, BukkitServer.class.getClassLoader());
            Properties description = new Properties(); // reads plugin.yml's "key: value" lines
            description.load(loader.findResource("plugin.yml").openStream());
            plugins.add((JavaPlugin) loader.loadClass(description.getProperty("main")).getDeclaredConstructor().newInstance());
        }
        // Plug-ins are enabled in listFiles order, with no dependency sorting or plugin.yml checks
        // as a Bukkit server makes.
        plugins.forEach(JavaPlugin::onEnable);
        await("stop");
        plugins.forEach(JavaPlugin::onDisable);
    }

    static void await(String word) {
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine() && !console.nextLine().trim().equals(word)) {
        }
    }
}
