/*
 * Runs the Bukkit plug-in class Main against the stub server and checks that enabling and
 * disabling each remove plugins/CommandSync/data.txt, and which console line each outcome sends.
 */
package me.MitaDex.CommandSyncDataDeleter;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MainTest {

    private final List<String> console = new ArrayList<>();
    private final File data = new File("plugins/CommandSync/data.txt");
    private final Main plugin = new Main();

    @BeforeEach
    void setUp() throws Exception {
        // Server and ConsoleCommandSender each have one method, so this lambda makes the console
        // sender append every message to console. JUnit makes a new MainTest for each test, so the
        // list starts empty.
        Bukkit.setServer(() -> console::add);
        data.getParentFile().mkdirs();
        data.createNewFile();
    }

    @Test
    void enableDeletesDataFile() {
        plugin.onEnable();
        assertFalse(data.exists());
        assertEquals(List.of("\u00a7aSoubor data.txt byl uspesne smazan."), console);
    }

    @Test
    void disableDeletesDataFile() {
        plugin.onDisable();
        assertFalse(data.exists());
        assertEquals(List.of("\u00a7aFile data.txt deleted!"), console);
    }

    @Test
    void missingOrUndeletableDataFileIsReported() {
        data.delete();
        plugin.onEnable();
        plugin.onDisable();
        // A directory named data.txt that holds x cannot be deleted, so both callbacks report
        // failure, with a different text for enable and for disable.
        new File(data, "x").mkdirs();
        plugin.onEnable();
        plugin.onDisable();
        new File(data, "x").delete();
        assertEquals(List.of("\u00a7cFile data.txt not exsist!", "\u00a7cFile data.txt not exsist!",
                "\u00a7cSoubor data.txt se nepodarilo smazat.", "\u00a7cFile data.txt not deleted! Error"), console);
    }
}
