package org.beltalix.baseio.config;

/** Common interface for all database config implementations */
public interface DBConfig {
    /** @return The host */
    public String getHost();
    
    /** @return The port of the database server */
    public int getPort();
    
    /** @return The database */
    public String getDB();
    
    /** @return The database-username */
    public String getUsername();
    
    /** @return The database-password */
    public String getPassword();

    /** Set the host */
    public void setHost(String host);
    
    /** Set the port of the database server */
    public void setPort(int port);
    
    /** Set the database */
    public void setDB(String database);
    
    /** Set the database-username */
    public void setUsername(String user);
    
    /** Set the database-password */
    public void setPassword(String password);
}
