/*
 * Checks that XmlAPI can write an object as XML and read it back into a new instance of the given
 * class, once through a file and once through byte streams.
 */
package org.beltalix.baseio.file.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class XmlAPITest {

    /** A nested class: its root element is named by its simple name. */
    public static class Person {
        public String name;
        public int age;
    }

    /**
     * Each test starts from a fresh Person with both a string field and an int field, so both
     * kinds must survive the round trip.
     */
    private static Person person() {
        Person person = new Person();
        person.name = "Ann";
        person.age = 41;
        return person;
    }

    @Test
    void formattedFileIsReadBack(@TempDir Path dir) {
        File file = dir.resolve("person.xml").toFile();
        XmlAPI api = new XmlAPI();
        api.write(person(), file, true);

        Person read = api.read(file, Person.class);
        assertEquals("Ann", read.name);
        assertEquals(41, read.age);
    }

    @Test
    void streamIsReadBack() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XmlAPI api = new XmlAPI();
        api.write(person(), out);
        // The check needs only some prefix before Person and a space after it, so it passes
        // whatever the prefix and attributes are.
        assertTrue(new String(out.toByteArray(), StandardCharsets.UTF_8).contains(":Person "));

        // The reader gets a copy of exactly the bytes the writer produced, so this checks the
        // stream round trip without touching a file.
        Person read = api.read(new ByteArrayInputStream(out.toByteArray()), Person.class);
        assertEquals("Ann", read.name);
        assertEquals(41, read.age);
    }
}
