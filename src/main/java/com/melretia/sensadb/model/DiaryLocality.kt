/*
 * Diary entry for one excursion. It holds lists of photos, sightings and messages, and the
 * sightings are stored as pictures too.
 */
package com.melretia.sensadb.model

import io.realm.RealmList
import io.realm.RealmObject

open class DiaryLocality : RealmObject() {

    var excursion: Excursion? = null

    var diaryPhotos: RealmList<DiaryPicture> = RealmList()

    var diarySightings: RealmList<DiaryPicture> = RealmList()

    var diaryMessages: RealmList<DiaryMessage> = RealmList()
}
