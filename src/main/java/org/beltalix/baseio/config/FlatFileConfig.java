/*
 * Keeps typed config values in an in-memory map and stores them as a java.util.Properties file
 * whose keys carry a type suffix such as "(int)" or "(string)". The constructor loads an existing
 * file; otherwise it runs createNew, which subclasses can override to seed defaults, creates the
 * file and its parent folders, and saves straight away. load turns each suffixed key back into a
 * typed put call, and save reverses this by choosing the suffix from the value's runtime class.
 * Getters return the stored value, or false or 0 (null for strings) when the key is absent.
 */
package org.beltalix.baseio.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is a common implementation of the {@link NameBasedConfig} where all values are
 * saved in a simple ASCII-file.<br><br>
 * 
 * This config implement all types of {@link NameBasedConfig} which are: String,
 * Numbers (byte, short, int, long, float, double), and Boolean!
 */
public class FlatFileConfig implements NameBasedConfig {
    
    private static final Logger logger = Logger.getLogger("org.beltalix.baseio");
    
    private final File file;
    /**
     * Shared by load, save and all accessors; keys are held here without their type suffix.
     */
    protected final Map<String, Object> settings;
    
    public FlatFileConfig(String file) {
        this(new File(file));
    }
    
    public FlatFileConfig(File file) {
        // Assigned before load or createNew runs, because both write into this map, including
        // subclass overrides of createNew.
        settings = new HashMap<String, Object>();
        this.file = file;
        // When the file is missing, defaults are written to disk at once, so the next construction
        // takes the load path.
        if (this.exists())
            this.load();
        else {
            createNew();
            if (!file.exists()) {
                try {
                    // getParentFile is null for a bare name like "db.conf", so mkdirs runs only
                    // for paths with a folder part.
                    if (file.getParentFile() != null)
                        file.getParentFile().mkdirs();
                    file.createNewFile();
                } catch (IOException ex) {
                    logger.log(Level.WARNING, "Can't create Config-File");
                }
            }
            // Runs even when creating the file failed; save then logs its own warning.
            save();
        }
    }
    
    @Override
    public void createNew() {
        // load does not call this, so loading merges file entries over whatever the map already
        // holds.
        settings.clear();
    }
    
    @Override
    public final boolean exists() {
        return (file != null && file.exists());
    }
    
    @Override
    public final void load() {
        Properties props = new Properties();
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // If reading fails, props holds whatever was read before the error, and the loop below
            // still processes it.
            props.load(in);
        }
        catch (IOException ex) {
            logger.log(Level.WARNING, "Error while loading settings", ex);
        }
        finally {
            try { if (in != null) in.close(); }
            catch (IOException ex) {
                logger.log(Level.WARNING, "Error while closing InputStream", ex);
            }
        }
        
        for (Map.Entry<Object, Object> entry : props.entrySet()) {
            String key = (String)entry.getKey();
            String val = (String)entry.getValue();
            
            if (val != null)
                val = val.trim();
            
            // Each substring strips the suffix by its length: "(int)" has 5 characters, so
            // "Port(int)" becomes key "Port". A value that is not a valid number makes parseInt
            // throw NumberFormatException, which is not caught here.
            if (key.endsWith("(int)")) {
                int iVal = Integer.parseInt(val);
                this.putInteger(key.substring(0, key.length() - 5), iVal);
            }
            else if (key.endsWith("(string)"))
                this.putString(key.substring(0, key.length() - 8), val);
            
            else if (key.endsWith("(bool)")) {
                // parseBoolean yields true only for "true" in any case and false for anything
                // else, so this branch never throws.
                boolean bVal = Boolean.parseBoolean(val);
                this.putBoolean(key.substring(0, key.length() - 6), bVal);
            }
            else if (key.endsWith("(float)")) {
                float fVal = Float.parseFloat(val);
                this.putFloat(key.substring(0, key.length() - 7), fVal);
            }
            else if (key.endsWith("(double)")) {
                // "(double)" and "(string)" both have 8 characters, hence the same cut length.
                double dVal = Double.parseDouble(val);
                this.putDouble(key.substring(0, key.length() - 8), dVal);
            }
            else if (key.endsWith("(long)")) {
                long lVal = Long.parseLong(val);
                this.putLong(key.substring(0, key.length() - 6), lVal);
            }
            else if (key.endsWith("(short)")) {
                short sVal = Short.parseShort(val);
                this.putShort(key.substring(0, key.length() - 7), sVal);
            }
            else if (key.endsWith("(byte)")) {
                byte bVal = Byte.parseByte(val);
                this.putByte(key.substring(0, key.length() - 6), bVal);
            }
            else
                logger.log(Level.INFO, "Cannot parse key: " + key);
        }
    }
    
    @Override
    public final void save() {
        Properties props = new Properties();
        
        for (Map.Entry<String, Object> entry : settings.entrySet()) {
            Object val = entry.getValue();
            final String type;
            // Boxed types are disjoint, so the order of checks does not matter; a value of any
            // other type hits continue and is not written.
            if (val instanceof Integer)
                type = "(int)";
            
            else if (val instanceof String)
                type = "(string)";
            
            else if (val instanceof Boolean)
                type = "(bool)";
            
            else if (val instanceof Float)
                type = "(float)";
            
            else if (val instanceof Double)
                type = "(double)";
            
            else if (val instanceof Long)
                type = "(long)";
            
            else if (val instanceof Short)
                type = "(short)";
            
            else if (val instanceof Byte)
                type = "(byte)";
            
            else
                continue;
            // Example: putInteger("Port", 3306) is written as Port(int)=3306, which load reads
            // back through the "(int)" branch.
            props.setProperty(entry.getKey() + type, val.toString());
            
        }
        
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            // The file is rewritten from scratch, so keys in the file that load could not parse
            // are dropped on save.
            props.store(os, new String());
        }
        catch (IOException ex) {
            logger.log(Level.WARNING, "Error while saving settings", ex);
        }
        finally {
            try { if (os != null) os.close(); }
            catch (IOException ex) {
                logger.log(Level.WARNING, "Error while closing OutputStream", ex);
            }
        }
    }

    public final boolean getBoolean(String key) {
        // The cast throws ClassCastException if the key holds another type, for example a key that
        // was loaded with "(int)".
        Boolean b = (Boolean)settings.get(key);
        if (b == null)
            return false;
        else
            return b;
    }

    @Override
    public final byte getByte(String key) {
        // A missing key gives 0; a value of another type fails the cast as in getBoolean.
        Byte b = (Byte)settings.get(key);
        if (b == null)
            return 0;
        else
            return b;
    }

    @Override
    public final short getShort(String key) {
        Short s = (Short)settings.get(key);
        if (s == null)
            return 0;
        else
            return s;
    }

    @Override
    public final int getInteger(String key) {
        Integer i = (Integer)settings.get(key);
        if (i == null)
            return 0;
        else
            return i;
    }

    @Override
    public final long getLong(String key) {
        Long l = (Long)settings.get(key);
        if (l == null)
            return 0;
        else
            return l;
    }

    @Override
    public final float getFloat(String key) {
        Float f = (Float)settings.get(key);
        if (f == null)
            return 0;
        else
            return f;
    }

    @Override
    public final double getDouble(String key) {
        Double d = (Double)settings.get(key);
        if (d == null)
            return 0;
        else
            return d;
    }

    @Override
    public final String getString(String key) {
        // Returns null when the key is absent, unlike the numeric getters, which fall back to 0.
        return (String)settings.get(key);
    }

    @Override
    public final void putBoolean(String key, boolean value) {
        // Replaces any previous value under the key, even one of another type, which changes its
        // suffix on the next save.
        settings.put(key, value);
    }

    @Override
    public final void putByte(String key, byte value) {
        settings.put(key, value);
    }

    @Override
    public final void putShort(String key, short value) {
        settings.put(key, value);
    }

    @Override
    public final void putInteger(String key, int value) {
        settings.put(key, value);
    }

    @Override
    public final void putLong(String key, long value) {
        settings.put(key, value);
    }

    @Override
    public final void putFloat(String key, float value) {
        settings.put(key, value);
    }

    @Override
    public final void putDouble(String key, double value) {
        settings.put(key, value);
    }

    @Override
    public final void putString(String key, String value) {
        settings.put(key, value);
    }
}
