/*
 * Watch state values, including two transitional states awaiting confirmation.
 */
package uk.vallaren.connect.enums;

public enum R7DeviceWatchState {
    R7DeviceWatchStateUnknown,
    R7DeviceWatchStateOff,
    R7DeviceWatchStateOnAwaitingConfirmation,
    R7DeviceWatchStateOn,
    R7DeviceWatchStateOffAwaitingConfirmation
};
