/*
 * Realm accessor pairs for a park violation record that holds only a long ref and a link to a
 * Message.
 */
package io.realm;

import com.melretia.sensamessaging.db.model.Message;

public interface com_melretia_sensamessaging_db_model_MessageParkViolationRealmProxyInterface {
    public long realmGet$ref();
    public void realmSet$ref(long value);
    public Message realmGet$message();
    public void realmSet$message(Message value);
}
