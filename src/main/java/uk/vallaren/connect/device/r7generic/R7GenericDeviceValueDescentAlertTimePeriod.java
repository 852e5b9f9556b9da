/*
 * Offers six descent alert periods in 5-second steps, so ordinal n names 5(n+1) seconds: ordinal 3
 * is 20sec and ordinal 5 is 30sec.
 */
package uk.vallaren.connect.device.r7generic;

public enum R7GenericDeviceValueDescentAlertTimePeriod
{
    R7GenericDeviceValueDescentAlertTimePeriod5sec,
    R7GenericDeviceValueDescentAlertTimePeriod10sec,
    R7GenericDeviceValueDescentAlertTimePeriod15sec,
    R7GenericDeviceValueDescentAlertTimePeriod20sec,
    R7GenericDeviceValueDescentAlertTimePeriod25sec,
    R7GenericDeviceValueDescentAlertTimePeriod30sec,
}
