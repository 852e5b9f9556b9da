/*
 * Offers five descent alert thresholds in ascending steps of 500, so ordinal n names 1000 + 500n,
 * for example ordinal 2 for 2000.
 */
package uk.vallaren.connect.device.r7generic;

public enum R7GenericDeviceValueDescentAlertThreshold
{
    R7GenericDeviceValueDescentAlertThreshold1000,
    R7GenericDeviceValueDescentAlertThreshold1500,
    R7GenericDeviceValueDescentAlertThreshold2000,
    R7GenericDeviceValueDescentAlertThreshold2500,
    R7GenericDeviceValueDescentAlertThreshold3000,
}
