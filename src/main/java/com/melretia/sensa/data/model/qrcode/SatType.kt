/*
 * Enumerates two constants, R7 and GO, with no fields or behavior.
 */
package com.melretia.sensa.data.model.qrcode

enum class SatType {
    R7,

    GO
}
