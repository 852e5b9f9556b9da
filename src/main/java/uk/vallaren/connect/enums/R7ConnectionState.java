/*
 * Connection states, from idle and ready through discovering and connecting to connected, plus
 * off.
 */
package uk.vallaren.connect.enums;

public enum R7ConnectionState {
    R7ConnectionStateIdle,
    R7ConnectionStateReady,
    R7ConnectionStateDiscovering,
    R7ConnectionStateConnecting,
    R7ConnectionStateConnected,
    R7ConnectionStateOff
};
