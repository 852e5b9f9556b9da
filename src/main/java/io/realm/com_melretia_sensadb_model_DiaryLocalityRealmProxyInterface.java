/*
 * Realm accessor pairs for a diary locality: two DiaryPicture lists, one DiaryMessage list and a
 * single Excursion link, all read and written through the model's Realm proxy.
 */
package io.realm;

import com.melretia.sensadb.model.DiaryMessage;
import com.melretia.sensadb.model.DiaryPicture;
import com.melretia.sensadb.model.Excursion;

public interface com_melretia_sensadb_model_DiaryLocalityRealmProxyInterface {
    public RealmList<DiaryPicture> realmGet$diaryPhotos();
    public void realmSet$diaryPhotos(RealmList<DiaryPicture> value);
    /**
     * Holds the same DiaryPicture type as diaryPhotos.
     */
    public RealmList<DiaryPicture> realmGet$diarySightings();
    public void realmSet$diarySightings(RealmList<DiaryPicture> value);
    public RealmList<DiaryMessage> realmGet$diaryMessages();
    public void realmSet$diaryMessages(RealmList<DiaryMessage> value);
    public Excursion realmGet$excursion();
    public void realmSet$excursion(Excursion value);
}
