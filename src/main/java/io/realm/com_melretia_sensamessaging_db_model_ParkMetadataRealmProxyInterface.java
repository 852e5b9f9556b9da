/*
 * Declares a realmGet$ and realmSet$ accessor pair for each field of a park metadata record: long
 * id, parkId and imageId, an int type, name and description strings, a tourist-report flag, and a
 * link to an Icon.
 */
package io.realm;

import com.melretia.sensamessaging.db.model.Icon;

public interface com_melretia_sensamessaging_db_model_ParkMetadataRealmProxyInterface {
    String realmGet$description();
    Icon realmGet$icon();
    long realmGet$id();
    long realmGet$imageId();
    boolean realmGet$isTouristReport();
    String realmGet$name();
    long realmGet$parkId();
    int realmGet$type();
    void realmSet$description(String value);
    void realmSet$icon(Icon value);
    void realmSet$id(long value);
    void realmSet$imageId(long value);
    void realmSet$isTouristReport(boolean value);
    void realmSet$name(String value);
    void realmSet$parkId(long value);
    void realmSet$type(int value);
}
