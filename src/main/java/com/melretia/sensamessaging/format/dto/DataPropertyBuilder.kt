/*
 * Mutable builder for DataProperty: set fields, optionally nest a TrafficProperty with properties
 * { }, then call build().
 */
package com.melretia.sensamessaging.format.dto

class DataPropertyBuilder {

    /**
     * ack and sat default to 0 since DataProperty requires them.
     */
    var ack: Int = 0
    var sat: Int = 0
    var ref: Long? = null
    var clo: Int? = null
    var rad: Double? = null
    var qty: Int? = null
    var ssid: String? = null
    var imei: String? = null
    var tra: String? = null
    var properties: TrafficProperty? = null

    fun build(): DataProperty {
        // Arguments are positional, so their order must follow the DataProperty constructor.
        return DataProperty(
            ack,
            sat,
            ref,
            clo,
            rad,
            qty,
            ssid,
            imei,
            tra,
            properties
        )
    }

    fun properties(block: TrafficPropertyBuilder.() -> Unit) {
        // Builds the TrafficProperty immediately and replaces any earlier value.
        properties = TrafficPropertyBuilder().also(block).build()
    }
}
