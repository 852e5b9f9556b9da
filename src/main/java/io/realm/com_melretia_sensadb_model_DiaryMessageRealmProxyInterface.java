/*
 * Realm accessor pairs for one diary message: an int id, first and last name, creation date, sent
 * flag, text content and a latitude/longitude pair.
 */
package io.realm;

import java.util.Date;

public interface com_melretia_sensadb_model_DiaryMessageRealmProxyInterface {
    /**
     * This id is an int, while the diary picture id is a long.
     */
    public int realmGet$autoIncrementId();
    public void realmSet$autoIncrementId(int value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public Date realmGet$creationDate();
    public void realmSet$creationDate(Date value);
    /**
     * A primitive boolean, so it is only ever true or false and never null.
     */
    public boolean realmGet$isSent();
    public void realmSet$isSent(boolean value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
}
