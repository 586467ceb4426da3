/*
 * Checks that BinaryFileAPI writes a Serializable object to a file and reads back an equal one,
 * and that reading an absent file returns null.
 */
package org.beltalix.baseio.file.object;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BinaryFileAPITest {

    @TempDir
    Path dir;

    @Test
    void serializableObjectIsReadBackEqual() {
        File file = dir.resolve("list.bin").toFile();
        ArrayList<String> list = new ArrayList<>(Arrays.asList("one", "two"));
        BinaryFileAPI api = new BinaryFileAPI();
        // The whole list is written, so equality after the read checks both elements and their
        // order.
        api.write(list, file);

        ArrayList<String> read = api.read(file);
        assertEquals(list, read);
    }

    @Test
    void missingFileReadsAsNull() {
        assertNull(new BinaryFileAPI().read(dir.resolve("missing.bin").toFile()));
    }
}
