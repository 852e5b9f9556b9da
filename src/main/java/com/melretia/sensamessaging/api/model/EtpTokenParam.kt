/*
 * Holds six values that Moshi converts to and from JSON. No property has a @Json annotation, so
 * each property name is used as its JSON key.
 */
package com.melretia.sensamessaging.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EtpTokenParam(
    val travellerId: Int,
    val token: String,
    val satUser: String,
    val satPwd: String,
    val satTrackerName: String,
    val satActivation: String
) {

    companion object {
        /**
         * Passes its six arguments straight to the constructor in the same order, with no checks
         * or defaults.
         */
        fun create(
            travellerId: Int,
            token: String,
            satUser: String,
            satPwd: String,
            satTrackerName: String,
            satActivation: String
        ): EtpTokenParam {
            return EtpTokenParam(travellerId, token, satUser, satPwd, satTrackerName, satActivation)
        }
    }

}
