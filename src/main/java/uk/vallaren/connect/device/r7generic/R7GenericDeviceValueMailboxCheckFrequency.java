/*
 * Thirteen mailbox check intervals from 5 to 720 minutes.
 */
package uk.vallaren.connect.device.r7generic;

/**
 * Ordinal is the value sent to the device, in the order the options are offered.
 */
public enum R7GenericDeviceValueMailboxCheckFrequency
{
    R7GenericDeviceValueMailboxCheckFrequency5min,
    R7GenericDeviceValueMailboxCheckFrequency10min,
    R7GenericDeviceValueMailboxCheckFrequency15min,
    R7GenericDeviceValueMailboxCheckFrequency20min,
    R7GenericDeviceValueMailboxCheckFrequency30min,
    /**
     * Ordinal 5 (60 minutes); the gaps widen from here on, so the ordinal is found by lookup, not
     * arithmetic.
     */
    R7GenericDeviceValueMailboxCheckFrequency60min,
    R7GenericDeviceValueMailboxCheckFrequency90min,
    R7GenericDeviceValueMailboxCheckFrequency120min,
    R7GenericDeviceValueMailboxCheckFrequency180min,
    R7GenericDeviceValueMailboxCheckFrequency240min,
    R7GenericDeviceValueMailboxCheckFrequency360min,
    R7GenericDeviceValueMailboxCheckFrequency480min,
    /**
     * Ordinal 12, the longest interval.
     */
    R7GenericDeviceValueMailboxCheckFrequency720min,
}
