/*
 * Selects the GPS dynamic platform model, which matches the receiver to a portable, automotive,
 * marine or airborne motion profile.
 */
package uk.vallaren.connect.device.r7generic;

public enum R7GenericDeviceValueGpsDynamicPlatformModel
{
    R7GenericDeviceValueGpsDynamicPlatformModelPortable,
    R7GenericDeviceValueGpsDynamicPlatformModelAutomotive,
    R7GenericDeviceValueGpsDynamicPlatformModelMarine,
    R7GenericDeviceValueGpsDynamicPlatformModelAirborne,
}
