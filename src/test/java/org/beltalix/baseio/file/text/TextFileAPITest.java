/*
 * Checks TextFileAPI's line handling. Text is written and read line by line, and every line, the
 * last included, ends with the separator given to the constructor. An optional charset name
 * governs both writing and reading.
 */
package org.beltalix.baseio.file.text;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TextFileAPITest {

    @TempDir
    Path dir;

    @Test
    void textIsReadWholeWithNewlines() {
        File file = dir.resolve("text.txt").toFile();
        TextFileAPI api = new TextFileAPI("\n");
        // The \r\n in the input counts as one line break, so reading gives first and second, each
        // followed by \n.
        api.writeText(file, "first\r\nsecond");

        assertEquals("first\nsecond\n", api.readAll(file));
    }

    @Test
    void linesEndWithTheChosenSeparator() throws IOException {
        File array = dir.resolve("array.txt").toFile();
        File list = dir.resolve("list.txt").toFile();
        TextFileAPI api = new TextFileAPI("\r\n");
        api.writeLines(array, new String[] {"a", "b"});
        api.writeLines(list, Arrays.asList("c", "d"));

        // The byte-exact comparisons show that the array and list overloads write the same form,
        // and readLines returns the lines without separators.
        assertArrayEquals("a\r\nb\r\n".getBytes(StandardCharsets.US_ASCII), Files.readAllBytes(array.toPath()));
        assertArrayEquals("c\r\nd\r\n".getBytes(StandardCharsets.US_ASCII), Files.readAllBytes(list.toPath()));
        assertEquals(Arrays.asList("a", "b"), api.readLines(array));
    }

    @Test
    void givenEncodingIsUsedToWriteAndRead() throws IOException {
        File file = dir.resolve("latin1.txt").toFile();
        TextFileAPI api = new TextFileAPI("\n", "ISO-8859-1");
        api.writeText(file, "Zo\u00eb");

        // The expected bytes show the text was encoded with the named charset rather than a
        // default, and reading with the same charset restores the string.
        assertArrayEquals(new byte[] {0x5A, 0x6F, (byte) 0xEB}, Files.readAllBytes(file.toPath()));
        assertEquals("Zo\u00eb\n", api.readAll(file));
        assertEquals(Arrays.asList("Zo\u00eb"), api.readLines(file));
    }
}
