package uk.vallaren.connect.device.r7generic;

/**
 * Ordinal is the value sent to the device, in the order the options are offered.
 */
public enum R7GenericDeviceValueAutoResumeStatus
{
    /**
     * Off must stay ordinal 0 and On ordinal 1.
     */
    R7GenericDeviceValueAutoResumeStatusOff,
    R7GenericDeviceValueAutoResumeStatusOn,
}
