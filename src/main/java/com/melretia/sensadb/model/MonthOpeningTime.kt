/*
 * Records a month number with optional opening and closing Dates and an optional Park, read and
 * written only through explicit getters and setters.
 */
package com.melretia.sensadb.model

import io.realm.RealmObject
import java.util.Date

open class MonthOpeningTime : RealmObject() {
    /**
     * Private properties get no generated accessors, so the explicit methods below need no JvmName
     * renaming.
     */
    private var month :Int = 0
    private var openFrom :Date? = null
    private var openTo :Date? = null
    private var park :Park? = null

    fun getMonth(): Int {
        return month
    }

    fun setMonth(month: Int) {
        this.month = month
    }

    fun getOpenFrom(): Date? {
        return openFrom
    }

    fun setOpenFrom(openFrom: Date?) {
        this.openFrom = openFrom
    }

    fun getOpenTo(): Date? {
        return openTo
    }

    fun setOpenTo(openTo: Date?) {
        this.openTo = openTo
    }

    fun getPark(): Park? {
        return park
    }

    fun setPark(park: Park?) {
        this.park = park
    }
}
