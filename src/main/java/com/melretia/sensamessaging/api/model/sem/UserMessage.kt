/*
 * Holds a user's first name, last name and pseudo as required, non-null strings.
 */
package com.melretia.sensamessaging.api.model.sem

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserMessage (
    var first:String,
    var last:String,
    var pseudo:String
    )
