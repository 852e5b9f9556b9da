/*
 * Describes one image as a Realm object with a name, an internal path, a URL and a downloaded
 * flag, each read and written through explicit getter/setter pairs.
 */
package com.melretia.sensadb.model

import io.realm.RealmObject

open class Image : RealmObject() {
    @get:JvmName("name") @set:JvmName("name") var name: String = ""
    @get:JvmName("internalPath") @set:JvmName("internalPath") var internalPath: String = ""
    @get:JvmName("url") @set:JvmName("url") var url : String = ""
    /**
     * Renamed to downloaded because Kotlin would otherwise generate isDownloaded() and
     * setDownloaded(Boolean) for this property, clashing with the explicit methods below.
     */
    @get:JvmName("downloaded") @set:JvmName("downloaded") var isDownloaded: Boolean = false

    fun getName(): String {
        return name as String
    }

    fun setName(name : String) {
        this.name = name
    }

    fun getInternalPath(): String {
        return internalPath as String
    }

    fun setInternalPath(internalPath: String) {
        this.internalPath = internalPath
    }

    fun getUrl(): String {
        return url as String
    }

    fun setUrl(url: String) {
        this.url = url
    }

    fun isDownloaded(): Boolean {
        return isDownloaded
    }

    fun setDownloaded(isDownloaded: Boolean) {
        this.isDownloaded = isDownloaded
    }

    init {
        name = ""
        internalPath = ""
        url = ""
    }
}
