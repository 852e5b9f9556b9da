package uk.vallaren.connect.device.r7generic;

/**
 * Ordinal is the value sent to the device; same layout as R7GenericDeviceValueDescentAlertThreshold.
 */
public enum R7GenericDeviceValueAscentAlertThreshold
{
    /**
     * Ordinal 0 is 1000 and each step adds 500, up to 3000 at ordinal 4.
     */
    R7GenericDeviceValueAscentAlertThreshold1000,
    R7GenericDeviceValueAscentAlertThreshold1500,
    R7GenericDeviceValueAscentAlertThreshold2000,
    R7GenericDeviceValueAscentAlertThreshold2500,
    R7GenericDeviceValueAscentAlertThreshold3000,
}
