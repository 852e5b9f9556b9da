/*
 * Realm accessor pairs for an observation: a long ref, an int category id and its name,
 * description, an int quantity, a UserPicture list, a Message link, a deleted flag and an
 * ObservationChat list.
 */
package io.realm;

import com.melretia.sensamessaging.db.model.Message;
import com.melretia.sensamessaging.db.model.ObservationChat;
import com.melretia.sensamessaging.db.model.UserPicture;

public interface com_melretia_sensamessaging_db_model_MessageObservationRealmProxyInterface {
    public long realmGet$ref();
    public void realmSet$ref(long value);
    public int realmGet$categoryId();
    /**
     * Both categoryId and categoryName are stored, so setting one leaves the other unchanged.
     */
    public void realmSet$categoryId(int value);
    public String realmGet$categoryName();
    public void realmSet$categoryName(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public int realmGet$quantity();
    public void realmSet$quantity(int value);
    public RealmList<UserPicture> realmGet$userPictures();
    public void realmSet$userPictures(RealmList<UserPicture> value);
    public Message realmGet$message();
    public void realmSet$message(Message value);
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
    public RealmList<ObservationChat> realmGet$observationChats();
    public void realmSet$observationChats(RealmList<ObservationChat> value);
}
