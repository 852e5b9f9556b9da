/*
 * Declares realmGet$ and realmSet$ accessors for a satellite rental record's fields: four strings
 * (iridiumIMEI, iridiumSSID, rockstarName, senderId) and two booleans, isRock7activated and
 * satTrackerRegisteredToSEM.
 */
package io.realm;

public interface com_melretia_sensamessaging_db_model_SatelliteRentalRealmProxyInterface {
    String realmGet$iridiumIMEI();
    String realmGet$iridiumSSID();
    boolean realmGet$isRock7activated();
    String realmGet$rockstarName();
    boolean realmGet$satTrackerRegisteredToSEM();
    String realmGet$senderId();
    void realmSet$iridiumIMEI(String value);
    void realmSet$iridiumSSID(String value);
    void realmSet$isRock7activated(boolean value);
    void realmSet$rockstarName(String value);
    void realmSet$satTrackerRegisteredToSEM(boolean value);
    void realmSet$senderId(String value);
}
