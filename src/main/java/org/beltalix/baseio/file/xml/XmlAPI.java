package org.beltalix.baseio.file.xml;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXB;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

public class XmlAPI implements XmlIO, XmlReader, XmlWriter {

    private static final Logger logger = Logger.getLogger("org.beltalix.baseio");

    /**
     * Read an xml file and convert it to the clazz type.
     *
     * @param <T> return type
     * @param file file path
     * @param clazz return class type
     * @return converted xml file
     */
    public <T> T read(String file, Class<T> clazz) {
        return read(new File(file), clazz);
    }

    /**
     * Read an xml file and convert it to the clazz type.
     *
     * @param <T> return type
     * @param file file object
     * @param clazz return class type
     * @return converted xml file
     */
    public <T> T read(File file, Class<T> clazz) {
        return JAXB.unmarshal(file, clazz);
    }

    /**
     * Read an xml file and convert it to the clazz type.
     *
     * @param <T> return type
     * @param is InputStream object
     * @param clazz return class type
     * @return converted xml file
     */
    public <T> T read(InputStream is, Class<T> clazz) {
        return JAXB.unmarshal(is, clazz);
    }

    /**
     * Write the object in an xml file.
     *
     * @param <T> the object 's type
     * @param object object to write
     * @param file file path
     */
    public <T> void write(T object, String file) {
        write(object, new File(file));
    }

    /**
     * Write the object in an xml file.
     *
     * @param <T> the object 's type
     * @param object object to write
     * @param file file path
     * @param formated set if the xml file is formated or not
     */
    public <T> void write(T object, String file, boolean formated) {
        write(object, new File(file), formated);
    }

    /**
     * Write the object in an xml file.
     *
     * @param <T> the object 's type
     * @param object object to write
     * @param file file object
     */
    public <T> void write(T object, File file) {
        write(object, file, false);
    }

    /**
     * Write the object in an xml file.
     *
     * @param <T> the object 's type
     * @param object object to write
     * @param file file object
     * @param formated set if the xml file is formated or not
     */
    public <T> void write(T object, File file, boolean formated) {
        Class clazz = object.getClass();
        try {
            JAXBContext jc = JAXBContext.newInstance(clazz);
            Marshaller m = jc.createMarshaller();
            m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, formated);
            m.marshal(new JAXBElement(new QName(clazz.getPackage().getName(), clazz.getSimpleName()), clazz, object), file);
        } catch (JAXBException ex) {
            logger.log(Level.WARNING, "Error while writing xml", ex);
        }
    }

    /**
     * Write the object in an xml file.
     *
     * @param <T> the object 's type
     * @param object object to write
     * @param os OutputStream object
     */
    public <T> void write(T object, OutputStream os) {
        write(object, os, false);
    }

    /**
     * Write the object in an xml file.
     *
     * @param <T> the object 's type
     * @param object object to write
     * @param os OutputStream object
     * @param formated set if the xml file is formated or not
     */
    public <T> void write(T object, OutputStream os, boolean formated) {
        Class clazz = object.getClass();
        try {
            JAXBContext jc = JAXBContext.newInstance(clazz);
            Marshaller m = jc.createMarshaller();
            m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, formated);
            m.marshal(new JAXBElement(new QName(clazz.getPackage().getName(), clazz.getSimpleName()), clazz, object), os);
        } catch (JAXBException ex) {
            logger.log(Level.WARNING, "Error while writing xml", ex);
        }
    }
}
