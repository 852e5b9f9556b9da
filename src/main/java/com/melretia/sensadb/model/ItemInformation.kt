/*
 * Stores one ordered piece of information as a Realm object, with an integer order, a description
 * and an optional Image picture, behind explicit getters and setters.
 */
package com.melretia.sensadb.model

import io.realm.RealmObject

open class ItemInformation : RealmObject()
{
    /**
     * No range or uniqueness check happens here, so two entries can share the same order value.
     */
    @get:JvmName("order") @set:JvmName("order") var order: Int = 0
    @get:JvmName("description") @set:JvmName("description") var description: String = ""
    @get:JvmName("picture") @set:JvmName("picture") var picture: Image? = null

    fun getOrder(): Int {
        return order
    }

    fun setOrder(order: Int) {
        this.order = order
    }

    fun getDescription(): String {
        return description as String
    }

    fun setDescription(description : String) {
        this.description = description
    }

    fun getPicture(): Image? {
        return picture
    }

    fun setPicture(picture: Image?) {
        this.picture = picture
    }

    init
    {
        description = ""
    }
}
