package uk.vallaren.connect.device.r7generic;

/**
 * Ordinal is the value sent to the device, in the order the options are offered.
 */
public enum R7GenericDeviceValueAlertsCollisionDuration
{
    /**
     * Steps are uneven: ordinal 2 is 5 ms and ordinal 4 is 20 ms.
     */
    R7GenericDeviceValueAlertsCollisionDuration1ms,
    R7GenericDeviceValueAlertsCollisionDuration2ms,
    R7GenericDeviceValueAlertsCollisionDuration5ms,
    R7GenericDeviceValueAlertsCollisionDuration10ms,
    R7GenericDeviceValueAlertsCollisionDuration20ms,
}
