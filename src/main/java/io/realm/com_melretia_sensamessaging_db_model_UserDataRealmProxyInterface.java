/*
 * Declares a realmGet$ and realmSet$ accessor pair for the stored user profile and session state.
 * This covers the first name, last name and email strings, the globalEid and userSemId strings,
 * and the int currentParkId and etpId. It also covers a long lastSyncTimeStamp, a qrCodePath, the
 * user's latitude and longitude as separate doubles, and flags for login, push token registration,
 * SEM registration and fake location.
 */
package io.realm;

public interface com_melretia_sensamessaging_db_model_UserDataRealmProxyInterface {
    int realmGet$currentParkId();
    String realmGet$email();
    int realmGet$etpId();
    boolean realmGet$fakeLocationActivated();
    String realmGet$firstName();
    String realmGet$globalEid();
    String realmGet$lastName();
    long realmGet$lastSyncTimeStamp();
    boolean realmGet$logged();
    boolean realmGet$pushTokenRegistered();
    String realmGet$qrCodePath();
    boolean realmGet$registeredToSem();
    double realmGet$userLatitude();
    double realmGet$userLongitude();
    String realmGet$userSemId();
    void realmSet$currentParkId(int value);
    void realmSet$email(String value);
    void realmSet$etpId(int value);
    void realmSet$fakeLocationActivated(boolean value);
    void realmSet$firstName(String value);
    void realmSet$globalEid(String value);
    void realmSet$lastName(String value);
    void realmSet$lastSyncTimeStamp(long value);
    void realmSet$logged(boolean value);
    void realmSet$pushTokenRegistered(boolean value);
    void realmSet$qrCodePath(String value);
    void realmSet$registeredToSem(boolean value);
    void realmSet$userLatitude(double value);
    void realmSet$userLongitude(double value);
    void realmSet$userSemId(String value);
}
