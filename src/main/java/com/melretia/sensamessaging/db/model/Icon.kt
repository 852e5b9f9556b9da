/*
 * Realm record for a named icon, holding both its URL and internal path plus a downloaded flag.
 */
package com.melretia.sensamessaging.db.model

import io.realm.RealmObject
import io.realm.annotations.Required

open class Icon : RealmObject() {
    @Required
    var name: String = ""

    @Required
    var internalPath: String = ""

    @Required
    var url: String = ""

    var isDownloaded: Boolean = false
}
