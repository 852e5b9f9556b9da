/*
 * Declares the same realmGet$ and realmSet$ field set as the SOS message record for an observation
 * chat entry: content, delivered, read and own-message flags, a numeric ref, and links to the
 * parent Message and the sending Member.
 */
package io.realm;

import com.melretia.sensamessaging.db.model.Member;
import com.melretia.sensamessaging.db.model.Message;

public interface com_melretia_sensamessaging_db_model_ObservationChatRealmProxyInterface {
    String realmGet$content();
    boolean realmGet$isDelivered();
    boolean realmGet$isMe();
    boolean realmGet$isRead();
    Message realmGet$message();
    long realmGet$ref();
    Member realmGet$sender();
    void realmSet$content(String value);
    void realmSet$isDelivered(boolean value);
    void realmSet$isMe(boolean value);
    void realmSet$isRead(boolean value);
    void realmSet$message(Message value);
    void realmSet$ref(long value);
    void realmSet$sender(Member value);
}
