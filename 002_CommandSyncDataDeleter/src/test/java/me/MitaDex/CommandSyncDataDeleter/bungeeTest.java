/*
 * Packs the compiled classes into plugins/bungee.jar and runs them through the stub BungeeCord
 * proxy, checking that enabling and disabling remove data.txt and what each outcome logs. Messages
 * are collected once for the class into a static list, which is cleared before each test. They are
 * counted by exact text, with the plug-in's name prefix. Each start builds a fresh PluginManager
 * from the jar, so one test can start and stop the proxy more than once.
 */
package me.MitaDex.CommandSyncDataDeleter;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.LogRecord;
import java.util.logging.StreamHandler;
import java.util.spi.ToolProvider;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.md_5.bungee.api.plugin.PluginManager;
import stubs.BungeeProxy;

class bungeeTest {

    private static final List<String> log = new ArrayList<>();
    private final File data = new File("plugins/CommandSync/data.txt");

    @BeforeAll
    static void installPlugin() {
        new File("plugins/CommandSync").mkdirs();
        // Runs the JDK jar tool like the command jar cf plugins/bungee.jar -C classes ., so the
        // jar holds everything under the relative classes folder, which BungeeProxy.start then
        // scans.
        ToolProvider.findFirst("jar").get().run(System.out, System.err, "cf", "plugins/bungee.jar", "-C", "classes", ".");
        BungeeProxy.LOGGER.addHandler(new StreamHandler() {
            @Override
            public void publish(LogRecord record) {
                log.add(record.getMessage());
            }
        });
    }

    @BeforeEach
    void setUp() throws Exception {
        log.clear();
        data.createNewFile();
    }

    private static long logged(String message) {
        // Counts matches rather than checking order, since both enable and disable log the same
        // texts.
        return log.stream().filter(("[CommandSyncDataDeleter] " + message)::equals).count();
    }

    @Test
    void enableDeletesDataFile() {
        BungeeProxy.start();
        assertFalse(data.exists());
        assertEquals(1, logged("\u00a7aFile data.txt from CommandSync was successful deleted!"));
    }

    @Test
    void disableDeletesDataFile() throws Exception {
        PluginManager manager = BungeeProxy.start();
        // onEnable has already removed the file, so it is made again for onDisable, and the
        // expected count of 2 covers both deletions.
        data.createNewFile();
        BungeeProxy.stop(manager);
        assertFalse(data.exists());
        assertEquals(2, logged("\u00a7aFile data.txt from CommandSync was successful deleted!"));
    }

    @Test
    void missingOrUndeletableDataFileIsReported() {
        data.delete();
        BungeeProxy.stop(BungeeProxy.start());
        // One start and one stop on a missing file each log this message, giving 2.
        assertEquals(2, logged("\u00a7eFile data.txt not exist! Everything it is alright."));
        new File(data, "x").mkdirs();
        BungeeProxy.stop(BungeeProxy.start());
        new File(data, "x").delete();
        assertEquals(2, logged("\u00a7cFile data.txt not deleted!"));
    }
}
