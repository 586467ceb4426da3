package org.beltalix.baseio.config;

import java.io.File;

/**
 * This config loads a simple flat file config with the name <b>db.conf</b>
 * in the local folder. It is pre saved with values for a local
 * running MySql-Server.<br><br>
 * 
 * For the different value types please look at {@link NameBasedConfig}.<br><br>
 * 
 * This config implements {@code DBConfig} and is only useable for a database
 * connection.
 */
public class DBFlatFileConfig extends FlatFileConfig implements NameBasedConfig, DBConfig {

    public DBFlatFileConfig() {
        super("db.conf");
    }
    
    public DBFlatFileConfig(String file) {
        super(file);
    }
    
    public DBFlatFileConfig(File file) {
        super(file);
    }
    
    @Override
    public void createNew() {
        // The parent clears all settings first, so only these five defaults remain. The
        // FlatFileConfig constructor saves them when no file exists yet.
        super.createNew();
        
        this.setHost("localhost");
        this.setPort(3306);
        this.setDB("tmpDatabase");
        this.setUsername("tmpUser");
        this.setPassword("tmpPW");
    }

    @Override
    public String getHost() {
        // These key names must match the setters. On disk each carries a type suffix, as in
        // "Host(string)".
        return this.getString("Host");
    }

    @Override
    public int getPort() {
        // Stored as an Integer under "Port(int)" on disk. A missing key gives 0, and a key stored
        // under another type throws ClassCastException.
        return this.getInteger("Port");
    }

    @Override
    public String getDB() {
        return this.getString("Database");
    }

    @Override
    public String getUsername() {
        return this.getString("Username");
    }

    @Override
    public String getPassword() {
        return this.getString("Password");
    }

    @Override
    public void setHost(String host) {
        this.putString("Host", host);
    }

    @Override
    public void setPort(int port) {
        this.putInteger("Port", port);
    }

    @Override
    public void setDB(String database) {
        this.putString("Database", database);
    }

    @Override
    public void setUsername(String user) {
        this.putString("Username", user);
    }

    @Override
    public void setPassword(String password) {
        this.putString("Password", password);
    }
}
