package com.melretia.sensamessaging.db.model

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Observation payload for a parent Message. isDeleted marks removal without deleting the row.
 */
open class MessageObservation : RealmObject() {
    /**
     * local reference for the message iridium id
     */
    var ref : Long = 0

    /**
     * Parent message
     */
    var message : Message? = null

    /**
     * Id for the observation category
     */
    var categoryId : Int = 0

    /**
     * Name for the observation category
     */
    var categoryName : String = ""

    /**
     * Description of the observation
     */
    var description : String = ""

    /**
     * Quantity observed
     */
    var quantity : Int = 0


    var observationChats : RealmList<ObservationChat> = RealmList()

    var userPictures : RealmList<UserPicture> = RealmList()

    var isDeleted : Boolean = false



    var deleted: Boolean get() = isDeleted; @JvmName("setDeletedFlag") set(value) { isDeleted = value }
    /**
     * Appends to the managed list, so on a managed object this must run inside a Realm write
     * transaction.
     */
    fun addObservationChat(observationChat : ObservationChat){
        this.observationChats.add(observationChat)
    }

}
