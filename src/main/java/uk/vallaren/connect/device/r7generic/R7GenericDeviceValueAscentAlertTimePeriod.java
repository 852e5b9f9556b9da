package uk.vallaren.connect.device.r7generic;

/**
 * Ordinal is the value sent to the device; same layout as R7GenericDeviceValueDescentAlertTimePeriod.
 */
public enum R7GenericDeviceValueAscentAlertTimePeriod
{
    /**
     * Ordinal 0 is 5 seconds and each step adds 5, up to 30 seconds at ordinal 5.
     */
    R7GenericDeviceValueAscentAlertTimePeriod5sec,
    R7GenericDeviceValueAscentAlertTimePeriod10sec,
    R7GenericDeviceValueAscentAlertTimePeriod15sec,
    R7GenericDeviceValueAscentAlertTimePeriod20sec,
    R7GenericDeviceValueAscentAlertTimePeriod25sec,
    R7GenericDeviceValueAscentAlertTimePeriod30sec,
}
