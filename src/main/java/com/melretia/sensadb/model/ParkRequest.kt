/*
 * Holds one park request as a Realm object: ids and a type, a title and text with an optional
 * icon, a validity window, and a geometry that is either a Point or a Polygon as named by geoType,
 * plus a distance and an active flag. All state lives in private properties, which Kotlin gives no
 * accessors of their own, so the explicit getters and setters are the only way in and need no
 * JvmName renaming.
 */
package com.melretia.sensadb.model

import io.realm.RealmObject
import java.util.Date

open class ParkRequest : RealmObject() {
    private var requestId: Int = 0
    private var requestType: Int = 0
    private var parkId: String = ""
    private var referenceId: Int = 0
    private var icon: Image? = null
    private var title: String = ""
    private var text: String = ""
    /**
     * Both bounds default to the moment the object is created, so a fresh request has a
     * zero-length validity window until the setters change them.
     */
    private var validFrom: Date = Date()
    private var validTo: Date = Date()
    private var geoType: String = ""
    private var point: Point? = null
    private var polygon: Polygon? = null
    private var distance: Int = 0
    private var isActive: Boolean = false

    fun getRequestId(): Int {
        return requestId
    }

    fun setRequestId(requestId: Int) {
        this.requestId = requestId
    }

    fun getRequestType(): Int {
        return requestType
    }

    fun setRequestType(requestType: Int) {
        this.requestType = requestType
    }

    fun getParkId(): String {
        return parkId as String
    }

    fun setParkId(parkId: String) {
        this.parkId = parkId
    }

    fun getReferenceId(): Int {
        return referenceId
    }

    fun setReferenceId(referenceId: Int) {
        this.referenceId = referenceId
    }

    fun getIcon(): Image? {
        return icon
    }

    fun setIcon(icon: Image?) {
        this.icon = icon
    }

    fun getTitle(): String {
        return title as String
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun getText(): String {
        return text as String
    }

    fun setText(text: String) {
        this.text = text
    }

    fun getValidFrom(): Date {
        return validFrom as Date
    }

    fun setValidFrom(validFrom: Date) {
        this.validFrom = validFrom
    }

    fun getValidTo(): Date {
        return validTo as Date
    }

    fun setValidTo(validTo: Date) {
        this.validTo = validTo
    }

    fun getGeoType(): String {
        return geoType as String
    }

    fun setGeoType(geoType: String) {
        this.geoType = geoType
    }

    fun getPoint(): Point? {
        return point
    }

    fun setPoint(point: Point?) {
        this.point = point
    }

    fun getDistance(): Int {
        return distance
    }

    fun setDistance(distance: Int) {
        this.distance = distance
    }

    fun getPolygon(): Polygon? {
        return polygon
    }

    fun setPolygon(polygon: Polygon?) {
        this.polygon = polygon
    }

    /**
     * Exact, case-sensitive match on geoType. For example, "polygon" or any other value makes both
     * isPolygon and isPoint return false, and neither checks that the matching point or polygon
     * field is set.
     */
    fun isPolygon(): Boolean {
        return (geoType == "Polygon")
    }

    fun isActive(): Boolean {
        return isActive
    }

    fun setActive(isActive: Boolean){
        this.isActive = isActive
    }

    fun isPoint(): Boolean {
        return (geoType == "Point")
    }

    init {
        parkId = ""
        title = ""
        text = ""
        validFrom = Date()
        validTo = Date()
        geoType = ""
    }
}
