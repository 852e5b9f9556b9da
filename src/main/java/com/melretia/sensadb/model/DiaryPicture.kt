/*
 * Diary photo record. Its id is assigned by the insert in DiaryDao as the stored maximum plus one,
 * and is then used for lookups.
 */
package com.melretia.sensadb.model

import io.realm.RealmObject

import java.util.Date

open class DiaryPicture : RealmObject() {

    var autoIncrementId: Long = 0

    var path: String = ""

    var title: String = ""

    var description: String = ""

    var longitude: Double = 0.0

    var latitude: Double = 0.0

    var creationDate: Date? = null

    var isSent: Boolean = false
}
