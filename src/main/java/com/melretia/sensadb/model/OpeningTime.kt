/*
 * Describes one named opening period as a Realm object with four nullable Date bounds, a time pair
 * and a date pair, each settable on its own. Park holds a list of these in openingTimes.
 */
package com.melretia.sensadb.model

import io.realm.RealmObject
import java.util.Date

open class OpeningTime : RealmObject()
{
    @get:JvmName("name") @set:JvmName("name") var name: String = ""
    /**
     * Every bound may be null, and nothing here checks that a From value lies before its matching
     * To value.
     */
    @get:JvmName("timeFrom") @set:JvmName("timeFrom") var timeFrom: Date? = null
    @get:JvmName("timeTo") @set:JvmName("timeTo") var timeTo: Date? = null
    @get:JvmName("dateFrom") @set:JvmName("dateFrom") var dateFrom: Date? = null
    @get:JvmName("dateTo") @set:JvmName("dateTo") var dateTo: Date? = null

    fun getName(): String {
        return name as String
    }

    fun setName(name : String) {
        this.name = name
    }

    fun getTimeFrom(): Date? {
        return timeFrom
    }

    fun setTimeFrom(timeFrom: Date?) {
        this.timeFrom = timeFrom
    }

    fun getTimeTo(): Date? {
        return timeTo
    }

    fun setTimeTo(timeTo: Date?) {
        this.timeTo = timeTo
    }

    fun getDateFrom(): Date? {
        return dateFrom
    }

    fun setDateFrom(dateFrom: Date?) {
        this.dateFrom = dateFrom
    }

    fun getDateTo(): Date? {
        return dateTo
    }

    fun setDateTo(dateTo: Date?) {
        this.dateTo = dateTo
    }

    init
    {
        name = ""
    }
}
