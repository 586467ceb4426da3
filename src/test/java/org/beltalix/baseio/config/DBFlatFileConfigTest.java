/*
 * Checks that opening a DBFlatFileConfig on an absent file writes the default connection settings.
 * It also checks that changed settings survive save and reopen, while untouched ones keep their
 * defaults.
 */
package org.beltalix.baseio.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DBFlatFileConfigTest {

    @Test
    void defaultsAreWrittenOnFirstOpenAndSettersAreSaved(@TempDir Path dir) throws IOException {
        // The sub directory does not exist yet, so the constructor has to create parent
        // directories before it writes the file.
        File file = dir.resolve("sub").resolve("db.conf").toFile();
        DBFlatFileConfig config = new DBFlatFileConfig(file);

        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text.contains("Host(string)=localhost"));
        assertTrue(text.contains("Port(int)=3306"));
        assertEquals("tmpDatabase", config.getDB());
        assertEquals("tmpUser", config.getUsername());
        assertEquals("tmpPW", config.getPassword());

        config.setHost("db.local");
        config.setPort(3307);
        config.save();

        // Reading back through the DBConfig interface shows that the getters connectors use see
        // the saved values.
        DBConfig loaded = new DBFlatFileConfig(file);
        assertEquals("db.local", loaded.getHost());
        assertEquals(3307, loaded.getPort());
        assertEquals("tmpDatabase", loaded.getDB());
    }
}
