/*
 * Builds a MessageDTO through a Kotlin DSL. The fields start with the defaults below and the block
 * may overwrite them. The nested geo and dta blocks each run their own builder and store its
 * result.
 */
package com.melretia.sensamessaging.format.dto

class MessageDTOBuilder {

    var mty: Int = 0
    var mid: Long = 0
    var eid: List<String> = emptyList()
    var tsp: String = ""
    var sid: String = ""
    var msg: String? = null
    var geo: GeoProperty? = null
    var dta: DataProperty? = null


    /**
     * geoPoint and geoPolygon both assign geo, so whichever runs last replaces the other.
     */
    fun geoPoint(block: GeoPointBuilder.() -> Unit) {
        val builder = GeoPointBuilder()
        builder.block()
        geo = builder.build()
    }

    fun geoPolygon(block: GeoPolygonBuilder.() -> Unit) {
        val builder = GeoPolygonBuilder()
        builder.block()
        geo = builder.build()
    }

    fun dta(init: DataPropertyBuilder.() -> Unit) {
        val builder = DataPropertyBuilder()
        builder.init()
        dta = builder.build()
    }

    /**
     * Reads the fields as they are at call time and passes them positionally, so this order must
     * match MessageDTO's constructor.
     */
    fun build(): MessageDTO = MessageDTO(mty, mid, eid, tsp, sid, msg, geo, dta)

}
