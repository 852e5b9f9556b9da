/*
 * Realm accessor pairs for six int timeouts, one for each pairing of timefencing, geofencing or
 * trip violation with traveller or park manager, plus a units string.
 */
package io.realm;

public interface com_melretia_sensadb_model_WarningTimeRealmProxyInterface {
    public int realmGet$timeoutTimefencingTraveller();
    public void realmSet$timeoutTimefencingTraveller(int value);
    public int realmGet$timeoutTimefencingParkmanager();
    public void realmSet$timeoutTimefencingParkmanager(int value);
    public int realmGet$timeoutGeofencingTraveller();
    public void realmSet$timeoutGeofencingTraveller(int value);
    public int realmGet$timeoutGeofencingParkmanager();
    public void realmSet$timeoutGeofencingParkmanager(int value);
    public int realmGet$timeoutTripviolationTraveller();
    public void realmSet$timeoutTripviolationTraveller(int value);
    public int realmGet$timeoutTripviolationParkmanager();
    public void realmSet$timeoutTripviolationParkmanager(int value);
    /**
     * The six ints carry no unit of their own, and this string is the only place a unit is stored.
     */
    public String realmGet$units();
    public void realmSet$units(String value);
}
