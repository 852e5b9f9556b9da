/*
 * Realm accessor pairs for a member: semId, name and firstName strings, a latitude/longitude pair,
 * an int type and the Date its location was received. Ranger shares the first five fields.
 */
package io.realm;

import java.util.Date;

public interface com_melretia_sensamessaging_db_model_MemberRealmProxyInterface {
    public String realmGet$semId();
    public void realmSet$semId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public Date realmGet$receivedLocationDate();
    public void realmSet$receivedLocationDate(Date value);
}
