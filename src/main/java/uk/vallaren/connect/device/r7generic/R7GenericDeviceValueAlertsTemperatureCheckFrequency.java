package uk.vallaren.connect.device.r7generic;

/**
 * Ordinal is the value sent to the device, in the order the options are offered.
 */
public enum R7GenericDeviceValueAlertsTemperatureCheckFrequency
{
    /**
     * Ordinals 0 to 6 are 1, 2, 3, 5, 10, 15 and 30 minutes; reordering changes the interval the
     * device uses.
     */
    R7GenericDeviceValueAlertsTemperatureCheckFrequency1min,
    R7GenericDeviceValueAlertsTemperatureCheckFrequency2min,
    R7GenericDeviceValueAlertsTemperatureCheckFrequency3min,
    R7GenericDeviceValueAlertsTemperatureCheckFrequency5min,
    R7GenericDeviceValueAlertsTemperatureCheckFrequency10min,
    R7GenericDeviceValueAlertsTemperatureCheckFrequency15min,
    R7GenericDeviceValueAlertsTemperatureCheckFrequency30min,
}
