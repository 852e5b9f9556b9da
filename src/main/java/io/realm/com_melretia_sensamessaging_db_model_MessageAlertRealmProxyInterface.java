/*
 * Realm accessor pairs for an alert message: a long id and ref, title, description, an Icon, a
 * type string, solved and read flags, a link to a Message and an AlertArea.
 */
package io.realm;

import com.melretia.sensamessaging.db.model.AlertArea;
import com.melretia.sensamessaging.db.model.Icon;
import com.melretia.sensamessaging.db.model.Message;

public interface com_melretia_sensamessaging_db_model_MessageAlertRealmProxyInterface {
    /**
     * Holds both a long id and a long ref; the ack, observation and park violation records hold
     * only ref.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$ref();
    public void realmSet$ref(long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public Icon realmGet$icon();
    public void realmSet$icon(Icon value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public boolean realmGet$isSolved();
    public void realmSet$isSolved(boolean value);
    public boolean realmGet$isRead();
    public void realmSet$isRead(boolean value);
    public Message realmGet$message();
    public void realmSet$message(Message value);
    public AlertArea realmGet$area();
    public void realmSet$area(AlertArea value);
}
