/*
 * Chooses what drives activity sensing while tracking: off, on, bump, Sog, bump and Sog together,
 * or away from home, with Off at ordinal 0.
 */
package uk.vallaren.connect.device.r7generic;

public enum R7GenericDeviceValueTrackingActivitySenseStatus
{
    R7GenericDeviceValueTrackingActivitySenseStatusOff,
    R7GenericDeviceValueTrackingActivitySenseStatusOn,
    R7GenericDeviceValueTrackingActivitySenseStatusBump,
    R7GenericDeviceValueTrackingActivitySenseStatusSog,
    R7GenericDeviceValueTrackingActivitySenseStatusBumpAndSog,
    R7GenericDeviceValueTrackingActivitySenseStatusAwayFromHome,
}
