package uk.vallaren.connect.device.r7generic;

/**
 * Ordinal is the value sent to the device, in the order the options are offered.
 */
public enum R7GenericDeviceValueAlertsGeofenceDistance
{
    /**
     * Ordinal 3 is 250 m and ordinal 4 jumps to 1 km; the range ends at 3 km.
     */
    R7GenericDeviceValueAlertsGeofenceDistance25m,
    R7GenericDeviceValueAlertsGeofenceDistance50m,
    R7GenericDeviceValueAlertsGeofenceDistance100m,
    R7GenericDeviceValueAlertsGeofenceDistance250m,
    R7GenericDeviceValueAlertsGeofenceDistance1km,
    R7GenericDeviceValueAlertsGeofenceDistance2km,
    R7GenericDeviceValueAlertsGeofenceDistance3km,
}
