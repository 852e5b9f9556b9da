/*
 * Looks up a fixed, colon-separated address string for a device name from a hard-coded table. The
 * lookup is a companion function, so callers need no instance.
 */
package com.melretia.rockstar

class RockstarDevice {

    companion object {
        fun getMacAdressFromDeviceName(deviceName: String): String {
            // Matching uses exact, case-sensitive string equality against the listed names. Any
            // other name, including an empty one, yields an empty string, so callers need to check
            // for that before using the result.
            return when (deviceName) {
                "RockSTAR 23093" -> "88:6B:0F:43:49:B4"
                "RockSTAR 23094" -> "88:6B:0F:43:49:91"
                "RockSTAR 23610" -> "88:6B:0F:7E:1A:D3"
                "RockSTAR 23611" -> "88:6B:0F:7E:19:08"
                "RockSTAR 23616" -> "88:6B:0F:7E:19:49"
                "RockSTAR 23618" -> "88:6B:0F:7E:1A:AC"
                "RockSTAR 23630" -> "88:6B:0F:7E:1B:91"
                "RockSTAR 23689" -> "88:6B:0F:7E:1C:39"
                "RockSTAR 20011" -> "00:07:80:13:5B:25"
                "RockSTAR 20020" -> "00:07:80:13:5B:27"
                "RockSTAR 20018" -> "00:07:80:12:FF:DD"
                "RockSTAR 20002" -> "00:07:80:12:FD:1F"
                "RockSTAR 20019" -> "00:07:80:13:00:A2"
                "RockSTAR 20272" -> "00:07:80:13:5B:04"
                "RockSTAR 20004" -> "00:07:80:13:27:09"
                "RockSTAR 21756" -> "00:07:80:F2:6C:7B"
                "RockSTAR 20194" -> "00:07:80:13:00:CB"
                "RockSTAR 20007" -> "00:07:80:7E:AE:EB"
                else -> ""
            }
        }
    }
}
