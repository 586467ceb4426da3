package org.beltalix.baseio.file.xml;

import java.io.File;
import java.io.OutputStream;

/**
 * Xml write methods
 */
public interface XmlWriter {

    /**
     * Write the object in an xml file.
     *
     * @param <T> the object 's type
     * @param object object to write
     * @param file file path
     */
    public <T> void write(T object, String file);

    /**
     * Write the object in an xml file.
     *
     * @param <T> the object 's type
     * @param object object to write
     * @param file file path
     * @param formated set if the xml file is formated or not 
     */
    public <T> void write(T object, String file, boolean formated);

    /**
     * Write the object in an xml file.
     *
     * @param <T> the object 's type
     * @param object object to write
     * @param file file object
     */
    public <T> void write(T object, File file);

    /**
     * Write the object in an xml file.
     *
     * @param <T> the object 's type
     * @param object object to write
     * @param file file object
     * @param formated set if the xml file is formated or not
     */
    public <T> void write(T object, File file, boolean formated);

    /**
     * Write the object in an xml file.
     *
     * @param <T> the object 's type
     * @param object object to write
     * @param os OutputStream object
     */
    public <T> void write(T object, OutputStream os);

    /**
     * Write the object in an xml file.
     *
     * @param <T> the object 's type
     * @param object object to write
     * @param os OutputStream object
     * @param formated set if the xml file is formated or not
     */
    public <T> void write(T object, OutputStream os, boolean formated);
}
