// Stands in for the Mapbox common SDK's Expected (com.mapbox.bindgen): either a value or an error.
package com.mapbox.bindgen

class Expected<E, V>(val error: E?, val value: V?) {
    val isValue: Boolean get() = error == null
}
