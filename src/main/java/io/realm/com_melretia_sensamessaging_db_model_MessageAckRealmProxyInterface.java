/*
 * Realm accessor pairs for an acknowledgement: a long ref, a link to a Message and a customEid
 * string.
 */
package io.realm;

import com.melretia.sensamessaging.db.model.Message;

public interface com_melretia_sensamessaging_db_model_MessageAckRealmProxyInterface {
    public long realmGet$ref();
    public void realmSet$ref(long value);
    public Message realmGet$message();
    public void realmSet$message(Message value);
    public String realmGet$customEid();
    public void realmSet$customEid(String value);
}
