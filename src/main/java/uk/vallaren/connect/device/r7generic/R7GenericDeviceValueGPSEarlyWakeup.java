package uk.vallaren.connect.device.r7generic;

/**
 * Ordinal is the value sent to the device, in the order the options are offered.
 */
public enum R7GenericDeviceValueGPSEarlyWakeup
{
    /**
     * Ordinals 0 to 5 are 20, 40, 60, 120, 180 and 240 seconds.
     */
    R7GenericDeviceValueGPSEarlyWakeup20sec,
    R7GenericDeviceValueGPSEarlyWakeup40sec,
    R7GenericDeviceValueGPSEarlyWakeup60sec,
    R7GenericDeviceValueGPSEarlyWakeup120sec,
    R7GenericDeviceValueGPSEarlyWakeup180sec,
    R7GenericDeviceValueGPSEarlyWakeup240sec,
}
