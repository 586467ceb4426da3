/*
 * Tests a ReflectionConfig subclass. On a fresh file, the constructor fills the fields from
 * createNew and writes them, each keyed by its field name or by @Name, and leaves out @Ignore
 * fields. After a save, a new instance loads the edited values back from the file.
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

import org.beltalix.baseio.annotations.Ignore;
import org.beltalix.baseio.annotations.Name;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ReflectionConfigTest {

    /** A caller's config, as a user of the library writes it. */
    static class ServerConfig extends ReflectionConfig {
        /**
         * These fields have no initializers: Java runs initializers after super(file) returns, so
         * one would overwrite whatever the superclass constructor had loaded or set.
         */
        String title;
        @Name(name = "max-users")
        int maxUsers;
        boolean open;
        double ratio;
        @Ignore
        String session;

        ServerConfig(File file) {
            super(file);
        }

        @Override
        public void createNew() {
            title = "Untitled";
            maxUsers = 10;
            open = true;
            ratio = 0.5;
            session = "none";
        }
    }

    @Test
    void fieldsAreSavedUnderTheirNamesAndLoaded(@TempDir Path dir) throws IOException {
        File file = dir.resolve("server.conf").toFile();
        ServerConfig config = new ServerConfig(file);
        assertEquals("Untitled", config.title);

        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text.contains("max-users=10"));
        assertFalse(text.contains("maxUsers"));
        assertFalse(text.contains("session"));

        config.title = "Main";
        config.maxUsers = 25;
        config.open = false;
        config.save();

        ServerConfig loaded = new ServerConfig(file);
        assertEquals("Main", loaded.title);
        assertEquals(25, loaded.maxUsers);
        assertFalse(loaded.open);
        assertEquals(0.5, loaded.ratio);
        // A null here shows that createNew did not run for the existing file and that the ignored
        // field was not loaded.
        assertNull(loaded.session);
    }
}
