/*
 * Declares a realmGet$ and realmSet$ accessor pair for a stored picture: its absolute file path,
 * an uploaded flag, and latitude and longitude.
 */
package io.realm;

public interface com_melretia_sensamessaging_db_model_UserPictureRealmProxyInterface {
    String realmGet$absolutePath();
    boolean realmGet$isUploaded();
    double realmGet$latitude();
    double realmGet$longitude();
    void realmSet$absolutePath(String value);
    void realmSet$isUploaded(boolean value);
    void realmSet$latitude(double value);
    void realmSet$longitude(double value);
}
