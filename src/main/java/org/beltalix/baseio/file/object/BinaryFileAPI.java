/*
 * Stores and loads one object per file with Java serialization. The String overloads wrap the path
 * in a File and delegate to the File overloads. Those open a file stream, wrap it in an object
 * stream, then write or read a single object. Errors are logged at WARNING and not rethrown, so
 * read returns null when anything fails and write returns normally either way.
 */
package org.beltalix.baseio.file.object;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Only manage Serializable objects
 * @see java.io.Serializable
 */
public final class BinaryFileAPI implements ObjectIO, ObjectReader, ObjectWriter {
    
    private static final Logger logger = Logger.getLogger("org.beltalix.baseio");

    @Override
    public <T> void write(T object, String file) {
        write(object, new File(file));
    }

    @Override
    public <T> void write(T object, File file) {
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            fos = new FileOutputStream(file);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(object);
            logger.log(Level.FINEST, "file \"" + file.getAbsolutePath() + "\" successfully written");
        } catch (IOException ex) {
            logger.log(Level.WARNING, "Error while writing object", ex);
        } finally {
            try {
                // Closing the object stream also closes the file stream under it; the file stream
                // is closed on its own only when the object stream constructor threw.
                if(oos!=null) oos.close();
                else if(fos!=null) fos.close();
            } catch (IOException ex) {
                logger.log(Level.WARNING, "Error while closing ObjectOutputStream", ex);
            }
        }
    }

    @Override
    public <T> T read(String file) {
        return read(new File(file));
    }

    @Override
    public <T> T read(File file) {
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        T value = null;
        try {
            fis = new FileInputStream(file);
            ois = new ObjectInputStream(fis);
            // The cast is unchecked because of erasure, so a type mismatch shows up as
            // ClassCastException where the caller assigns the result.
            value = (T) ois.readObject();
            logger.log(Level.FINEST, "file \"" + file.getAbsolutePath() + "\" successfully read");
        } catch (IOException ex) {
            logger.log(Level.WARNING, "Error while reading object", ex);
        } catch (ClassNotFoundException ex) {
            logger.log(Level.WARNING, "Can't cast the object", ex);
        } finally {
            try {
                if(ois!=null) ois.close();
                else if(fis!=null) fis.close();
            } catch (IOException ex) {
                logger.log(Level.WARNING, "Error while closing ObjectInputStream", ex);
            }
        }
        // Still null here if opening, reading or class lookup failed.
        return value;
    }
}
