package uk.vallaren.connect.device.r7generic;

/**
 * Ordinal is the value sent to the device, in the order the options are offered.
 */
public enum R7GenericDeviceValueAlertsGeofenceCheckFrequency
{
    /**
     * Ordinals 0 to 6 are 1, 2, 3, 5, 10, 15 and 30 minutes; reordering changes the interval the
     * device uses.
     */
    R7GenericDeviceValueAlertsGeofenceCheckFrequency1min,
    R7GenericDeviceValueAlertsGeofenceCheckFrequency2min,
    R7GenericDeviceValueAlertsGeofenceCheckFrequency3min,
    R7GenericDeviceValueAlertsGeofenceCheckFrequency5min,
    R7GenericDeviceValueAlertsGeofenceCheckFrequency10min,
    R7GenericDeviceValueAlertsGeofenceCheckFrequency15min,
    R7GenericDeviceValueAlertsGeofenceCheckFrequency30min,
}
