package uk.vallaren.connect.device.r7generic;

/**
 * Ordinal is the value sent to the device, in the order the options are offered.
 */
public enum R7GenericDeviceValueExternalBaudRate
{
    /**
     * Ordinal 0 is 4800 baud and ordinal 5 is 115200; not every step doubles.
     */
    R7GenericDeviceValueExternalBaudRate4800,
    R7GenericDeviceValueExternalBaudRate9600,
    R7GenericDeviceValueExternalBaudRate19200,
    R7GenericDeviceValueExternalBaudRate38400,
    R7GenericDeviceValueExternalBaudRate57600,
    R7GenericDeviceValueExternalBaudRate115200,
}
