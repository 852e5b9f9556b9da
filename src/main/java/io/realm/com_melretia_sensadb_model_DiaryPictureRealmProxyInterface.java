/*
 * Realm accessor pairs for one diary picture: a long id, title, description, a path string,
 * creation date, sent flag and a latitude/longitude pair.
 */
package io.realm;

import java.util.Date;

public interface com_melretia_sensadb_model_DiaryPictureRealmProxyInterface {
    /**
     * A long, unlike the int id of diary messages.
     */
    public long realmGet$autoIncrementId();
    public void realmSet$autoIncrementId(long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public Date realmGet$creationDate();
    public void realmSet$creationDate(Date value);
    public boolean realmGet$isSent();
    public void realmSet$isSent(boolean value);
    /**
     * Primitive doubles, so a missing position cannot be stored as null.
     */
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
}
