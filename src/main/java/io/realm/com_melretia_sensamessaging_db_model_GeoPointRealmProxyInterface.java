/*
 * Realm accessor pairs for one latitude/longitude point, the element type of
 * GeoPolygon.coordinate.
 */
package io.realm;

public interface com_melretia_sensamessaging_db_model_GeoPointRealmProxyInterface {
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
}
