/*
 * Realm accessor pairs for a message: String id and senderId, coordinates, a short rockstarId, an
 * int parkId, send and creation dates, another string id, int transmission and message types, a
 * Conversation link and a long local id.
 */
package io.realm;

import com.melretia.sensamessaging.db.model.Conversation;

import java.util.Date;

public interface com_melretia_sensamessaging_db_model_MessageRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$senderId();
    public void realmSet$senderId(String value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    /**
     * A short, so its values are limited to the range -32768 through 32767.
     */
    public short realmGet$rockstarId();
    public void realmSet$rockstarId(short value);
    public int realmGet$parkId();
    public void realmSet$parkId(int value);
    public Date realmGet$sendDate();
    public void realmSet$sendDate(Date value);
    public Date realmGet$creationDate();
    public void realmSet$creationDate(Date value);
    public String realmGet$iridiumId();
    public void realmSet$iridiumId(String value);
    public int realmGet$transmissionType();
    public void realmSet$transmissionType(int value);
    public int realmGet$messageType();
    public void realmSet$messageType(int value);
    public Conversation realmGet$conversation();
    public void realmSet$conversation(Conversation value);
    /**
     * A long local counter, kept apart from the String id above.
     */
    public long realmGet$autoIncrementId();
    public void realmSet$autoIncrementId(long value);
}
