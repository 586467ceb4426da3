package org.beltalix.baseio.file.xml;

import java.io.File;
import java.io.InputStream;

/**
 * Xml read methods
 */
public interface XmlReader {

    /**
     * Read an xml file and convert it to the clazz type.
     *
     * @param <T> return type
     * @param file file path
     * @param clazz return class type
     * @return converted xml file
     */
    public <T> T read(String file, Class<T> clazz);

    /**
     * Read an xml file and convert it to the clazz type.
     *
     * @param <T> return type
     * @param file file object
     * @param clazz return class type 
     * @return converted xml file
     */
    public <T> T read(File file, Class<T> clazz);

    /**
     * Read an xml file and convert it to the clazz type.
     *
     * @param <T> return type
     * @param is InputStream object
     * @param clazz return class type
     * @return converted xml file
     */
    public <T> T read(InputStream is, Class<T> clazz);
}
