/*
 * Realm accessor pairs for one latitude/longitude point, the element type of Polygon.coordinate.
 */
package io.realm;

public interface com_melretia_sensadb_model_PointRealmProxyInterface {
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
}
