/*
 * Tests FlatFileConfig's key-value storage. Every typed put is saved as a line Key(type)=value and
 * read back through the matching getter. A hand-written file is parsed with its values trimmed,
 * and absent keys give type defaults. Each test writes into its own temporary directory.
 */
package org.beltalix.baseio.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FlatFileConfigTest {

    @TempDir
    Path dir;

    @Test
    void everyTypeIsSavedWithItsSuffixAndReadBack() throws IOException {
        File file = dir.resolve("app.conf").toFile();
        FlatFileConfig config = new FlatFileConfig(file);
        config.putString("Name", "Zoe");
        config.putInteger("Count", 42);
        config.putBoolean("Enabled", true);
        config.putFloat("Ratio", 1.5f);
        config.putDouble("Pi", 3.25);
        // 2^40 = 1099511627776 lies outside the int range, so this round trip passes only if longs
        // are written and parsed as long.
        config.putLong("Big", 1L << 40);
        config.putShort("Small", (short) -7);
        config.putByte("Tiny", (byte) 9);
        config.save();

        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text.contains("Count(int)=42"));
        assertTrue(text.contains("Name(string)=Zoe"));

        FlatFileConfig loaded = new FlatFileConfig(file);
        assertEquals("Zoe", loaded.getString("Name"));
        assertEquals(42, loaded.getInteger("Count"));
        assertTrue(loaded.getBoolean("Enabled"));
        assertEquals(1.5f, loaded.getFloat("Ratio"));
        assertEquals(3.25, loaded.getDouble("Pi"));
        assertEquals(1L << 40, loaded.getLong("Big"));
        assertEquals((short) -7, loaded.getShort("Small"));
        assertEquals((byte) 9, loaded.getByte("Tiny"));
    }

    @Test
    void valuesAreTrimmedAndMissingKeysGiveDefaults() throws IOException {
        Path file = dir.resolve("hand.conf");
        // Each value ends in a space before the newline; the getters must trim it, or "3306 "
        // would not parse as an int.
        Files.write(file, "Port(int)=3306 \nHost(string)=db \n".getBytes(StandardCharsets.ISO_8859_1));

        FlatFileConfig config = new FlatFileConfig(file.toFile());
        assertEquals(3306, config.getInteger("Port"));
        assertEquals("db", config.getString("Host"));
        // Absent keys yield 0, null or false instead of throwing.
        assertEquals(0, config.getInteger("Missing"));
        assertNull(config.getString("Missing"));
        assertFalse(config.getBoolean("Missing"));
    }
}
