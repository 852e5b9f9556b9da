package com.melretia.sensamessaging.db.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

/**
 * The icon name is the primary key, so inserting a duplicate name needs an update rather than a
 * plain insert.
 */
open class Icon : RealmObject() {
    @PrimaryKey
    @Required
    var name: String = ""

    @Required
    var internalPath: String = ""

    @Required
    var url: String = ""

    var isDownloaded: Boolean = false
}
