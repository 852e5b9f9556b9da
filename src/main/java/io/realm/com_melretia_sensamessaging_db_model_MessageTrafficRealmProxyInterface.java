/*
 * Declares a realmGet$ and realmSet$ accessor pair for each field of a traffic message record: a
 * received-by-message flag, latitude and longitude as doubles, a numeric traffic ref, and links to
 * the owning Message and a ParkMetadata item.
 */
package io.realm;

import com.melretia.sensamessaging.db.model.Message;
import com.melretia.sensamessaging.db.model.ParkMetadata;

public interface com_melretia_sensamessaging_db_model_MessageTrafficRealmProxyInterface {
    boolean realmGet$isReceivedByMessage();
    double realmGet$latitude();
    double realmGet$longitude();
    Message realmGet$message();
    ParkMetadata realmGet$trafficItem();
    long realmGet$trafficRef();
    void realmSet$isReceivedByMessage(boolean value);
    void realmSet$latitude(double value);
    void realmSet$longitude(double value);
    void realmSet$message(Message value);
    void realmSet$trafficItem(ParkMetadata value);
    void realmSet$trafficRef(long value);
}
