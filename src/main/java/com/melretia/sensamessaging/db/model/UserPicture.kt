/*
 * Realm record of a picture file's path, upload flag and coordinates.
 */
package com.melretia.sensamessaging.db.model

import io.realm.RealmObject

open class UserPicture : RealmObject() {

    var absolutePath: String = ""

    var uploaded: Boolean = false

    var latitude: Double = 0.0

    var longitude: Double = 0.0
}
