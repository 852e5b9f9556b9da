/*
 * Lists the three connection states that RockstarConnect publishes through connected.
 */
package com.melretia.rockstar

enum class RockstarConnectionState {
    CONNECTED,
    DISCONNECTED,
    CONNECTING
}
