package org.beltalix.baseio.config;

/** Common interface to any config implementation */
public interface Config {
    /** Tries to load and parse the config */
    public void load();
    
    /** Saves this config */
    public void save();
    
    /** @return Does the config file exists?  */
    public boolean exists();
    
    /** Creates a new Config and clear the old one */
    public void createNew();
}
