/*
 * Declares a realmGet$ and realmSet$ accessor pair for a team message record: content and
 * conversationId strings, an isMe flag, a numeric ref, and links to the parent Message and the
 * sending Member.
 */
package io.realm;

import com.melretia.sensamessaging.db.model.Member;
import com.melretia.sensamessaging.db.model.Message;

public interface com_melretia_sensamessaging_db_model_TeamMessageRealmProxyInterface {
    String realmGet$content();
    String realmGet$conversationId();
    boolean realmGet$isMe();
    Message realmGet$message();
    long realmGet$ref();
    Member realmGet$sender();
    void realmSet$content(String value);
    void realmSet$conversationId(String value);
    void realmSet$isMe(boolean value);
    void realmSet$message(Message value);
    void realmSet$ref(long value);
    void realmSet$sender(Member value);
}
