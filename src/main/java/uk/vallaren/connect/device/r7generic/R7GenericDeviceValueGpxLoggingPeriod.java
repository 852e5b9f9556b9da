package uk.vallaren.connect.device.r7generic;

/**
 * Ordinal is the value sent to the device, in the order the options are offered.
 */
public enum R7GenericDeviceValueGpxLoggingPeriod
{
    /**
     * Ordinals 0 to 3 are seconds (1, 5, 10 and 30); ordinal 4 is 1 minute and ordinal 10 is 60
     * minutes.
     */
    R7GenericDeviceValueGpxLoggingPeriod1Sec,
    R7GenericDeviceValueGpxLoggingPeriod5Sec,
    R7GenericDeviceValueGpxLoggingPeriod10Sec,
    R7GenericDeviceValueGpxLoggingPeriod30Sec,
    R7GenericDeviceValueGpxLoggingPeriod1Min,
    R7GenericDeviceValueGpxLoggingPeriod5Min,
    R7GenericDeviceValueGpxLoggingPeriod10Min,
    R7GenericDeviceValueGpxLoggingPeriod15Min,
    R7GenericDeviceValueGpxLoggingPeriod20Min,
    R7GenericDeviceValueGpxLoggingPeriod30Min,
    R7GenericDeviceValueGpxLoggingPeriod60Min,
}
