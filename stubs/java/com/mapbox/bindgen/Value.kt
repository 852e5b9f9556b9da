// Stands in for the Mapbox common SDK's Value (com.mapbox.bindgen): holds the value it was made
// with.
package com.mapbox.bindgen

class Value(val contents: String)
