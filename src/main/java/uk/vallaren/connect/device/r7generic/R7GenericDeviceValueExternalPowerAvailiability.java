/*
 * Describes how much external power is available: unlimited, limited, or unlimited with
 * activation.
 */
package uk.vallaren.connect.device.r7generic;

public enum R7GenericDeviceValueExternalPowerAvailiability
{
    R7GenericDeviceValueExternalPowerAvailiabilityUnlimited,
    R7GenericDeviceValueExternalPowerAvailiabilityLimited,
    R7GenericDeviceValueExternalPowerAvailiabilityUnlimitedActivate,
}
