/*
 * Realm record for a species with an EPP id, a name, an optional icon, information items, one
 * optional Emplacement and a type code, plus top-level type constants.
 */
package com.melretia.sensadb.model

import io.realm.RealmList
import io.realm.RealmObject

const val FAUNA = 1
const val FLORA = 2
const val HERITAGE = 3

open class Specie: RealmObject() {
    var eppId = ""
    var name = ""
    var icon: Image? = null
    var specieInfos = RealmList<ItemInformation>()
    var emplacements: Emplacement? = null
    /**
     * Defaults to 0, which matches none of FAUNA, FLORA or HERITAGE.
     */
    var specieType = 0
    var emplacementsDownloaded = false

}
