package org.beltalix.baseio.config;

/**
 * Common interface to any config implementation
 * that saves the values as key-value pairs (a {@code Map}-like config).<br><br>
 * 
 * There are following types supported:
 * <ul>
 *   <li>boolean</li>
 *   <li>String</li>
 *   <li>number (byte, short, int, long, float, double)</li>
 * </ul>
 */
public interface NameBasedConfig extends Config {
    
    /** @return The byte value from the config which is saved by the given key */
    public byte getByte(String key);
    
    /** @return The short value from the config which is saved by the given key */
    public short getShort(String key);
    
    /** @return The integer value from the config which is saved by the given key */
    public int getInteger(String key);
    
    /** @return The long value from the config which is saved by the given key */
    public long getLong(String key);
    
    /** @return The float value from the config which is saved by the given key */
    public float getFloat(String key);
    
    /** @return The double value from the config which is saved by the given key */
    public double getDouble(String key);
    
    /** @return The String value from the config which is saved by the given key */
    public String getString(String key);
    
    /** Saves a boolean in this config and associate it by the given key */
    public void putBoolean(String key, boolean value);
    
    /** Saves a byte in this config and associate it by the given key */
    public void putByte(String key, byte value);
    
    /** Saves a short in this config and associate it by the given key */
    public void putShort(String key, short value);
    
    /** Saves a integer in this config and associate it by the given key */
    public void putInteger(String key, int value);
    
    /** Saves a long in this config and associate it by the given key */
    public void putLong(String key, long value);
    
    /** Saves a float in this config and associate it by the given key */
    public void putFloat(String key, float value);
    
    /** Saves a double in this config and associate it by the given key */
    public void putDouble(String key, double value);
    
    /** Saves a String in this config and associate it by the given key */
    public void putString(String key, String value);
}
