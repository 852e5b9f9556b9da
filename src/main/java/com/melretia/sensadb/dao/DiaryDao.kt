/*
 * Reads and changes the diary data: localities and the pictures attached to them. Each query
 * matches a locality through the locality number of its excursion, and the reads return live,
 * asynchronously loaded results. Pictures are keyed by a numeric id. The insert assigns that id,
 * and the update and delete methods use it to find the pictures.
 */
package com.melretia.sensadb.dao

import com.melretia.sensadb.model.DiaryLocality
import com.melretia.sensadb.model.DiaryPicture

import io.realm.Realm
import io.realm.RealmResults

import java.util.Date
import java.util.HashSet

class DiaryDao {

    /**
     * The results start empty and fill in once the background query finishes.
     */
    fun findAllLocalities(realm: Realm): RealmResults<DiaryLocality> {
        return realm.where(DiaryLocality::class.java)
            .findAllAsync()
    }

    fun findLocalityById(realm: Realm, localityId: Int): RealmResults<DiaryLocality> {
        // Follows the excursion link, so a locality without an excursion never matches.
        return realm.where(DiaryLocality::class.java)
            .equalTo("excursion.locality", localityId)
            .findAllAsync()
    }

    fun insertDiaryPicture(realm: Realm, localityId: Int, picturePath: String) {
            // The transaction runs on a background thread, so the picture is not yet stored when
            // this method returns.
            realm.executeTransactionAsync() {
                val diaryPicture = it.createObject(DiaryPicture::class.java)
                // The new object already exists with id 0, so the max also counts it. With ids 1
                // to 3 stored, max is 3 and the new id is 4.
                val currentIdNum = it.where(DiaryPicture::class.java).max("autoIncrementId")
                // An empty table gives the id 1, whether max returns null or the new object's 0.
                diaryPicture.autoIncrementId = if (null == currentIdNum) {
                    1
                } else {
                    currentIdNum.toLong() + 1
                }
                diaryPicture.path = picturePath
                diaryPicture.creationDate = Date()
                val diaryLocality: DiaryLocality? = it.where(DiaryLocality::class.java)
                                                        .equalTo("excursion.locality", localityId)
                                                        .findFirst()
                // If no locality matches, the picture is still stored but not linked to any
                // locality.
                diaryLocality?.diaryPhotos?.add(diaryPicture)
            }
    }

    /**
     * The caller must run this inside a write transaction, because it changes managed objects. Ids
     * that match no picture are skipped.
     */
    fun updateDiaryPictures(realm: Realm, picturesSelected: HashSet<Long>, title: String, description: String ) {
        picturesSelected.forEach {
            val diaryPicture: DiaryPicture? = realm.where(DiaryPicture::class.java)
                                        .equalTo("autoIncrementId", it)
                                        .findFirst()
            diaryPicture?.let {
                it.title = title
                it.description = description
            }
        }
    }

    /**
     * This also needs an open write transaction. Unknown ids are ignored.
     */
    fun deleteDiaryPictures(realm: Realm, picturesSelected: HashSet<Long>) {
        picturesSelected.forEach {
            val diaryPicture: DiaryPicture? = realm.where(DiaryPicture::class.java)
                .equalTo("autoIncrementId", it)
                .findFirst()
            diaryPicture?.deleteFromRealm()
        }
    }
}
