/*
 * Realm accessor pairs for a ranger: semId, name and firstName strings and a latitude/longitude
 * position; the messaging Member model repeats these five fields.
 */
package io.realm;

public interface com_melretia_sensadb_model_RangerRealmProxyInterface {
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
}
