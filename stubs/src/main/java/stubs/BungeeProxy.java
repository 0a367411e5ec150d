package stubs;

import java.io.File;
import java.util.logging.Logger;

import org.mockito.Mockito;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.plugin.PluginManager;

/** Stand-in for a BungeeCord proxy: enables the plug-ins in plugins/*.jar, disables them at "end". */
public class BungeeProxy {

    public static final Logger LOGGER = Logger.getLogger("BungeeCord");
    /**
     * The proxy is a Mockito mock, so every call other than getLogger returns Mockito's defaults,
     * such as null.
     */
    private static final ProxyServer PROXY = Mockito.mock(ProxyServer.class);

    static {
        Mockito.when(PROXY.getLogger()).thenReturn(LOGGER);
        ProxyServer.setInstance(PROXY);
    }

    public static PluginManager start() {
        PluginManager manager = new PluginManager(PROXY);
        manager.detectPlugins(new File("plugins"));
        manager.loadPlugins();
        manager.enablePlugins();
        return manager;
    }

    public static void stop(PluginManager manager) {
        manager.getPlugins().forEach(Plugin::onDisable);
    }

    public static void main(String[] args) {
        PluginManager manager = start();
        BukkitServer.await("end");
        stop(manager);
    }
}
