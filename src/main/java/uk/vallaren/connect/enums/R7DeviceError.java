/*
 * Device failure kinds, separating Bluetooth errors from state errors.
 */
package uk.vallaren.connect.enums;

public enum R7DeviceError {
    R7DeviceErrorBluetoothError,
    R7DeviceErrorStateError
};
