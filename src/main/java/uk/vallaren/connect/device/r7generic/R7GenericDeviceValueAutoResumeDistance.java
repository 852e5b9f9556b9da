package uk.vallaren.connect.device.r7generic;

/**
 * Ordinal is the value sent to the device, in the order the options are offered.
 */
public enum R7GenericDeviceValueAutoResumeDistance
{
    /**
     * Ordinals 0 to 3 are 2, 3, 5 and 10 km.
     */
    R7GenericDeviceValueAutoResumeDistance2km,
    R7GenericDeviceValueAutoResumeDistance3km,
    R7GenericDeviceValueAutoResumeDistance5km,
    R7GenericDeviceValueAutoResumeDistance10km,
}
