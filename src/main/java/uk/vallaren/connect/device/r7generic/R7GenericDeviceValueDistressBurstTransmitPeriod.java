/*
 * Lists the transmit periods selectable during a distress burst, ascending from 1 to 60 minutes
 * with uneven gaps, so ordinal 4 is 15min rather than a fixed multiple.
 */
package uk.vallaren.connect.device.r7generic;

public enum R7GenericDeviceValueDistressBurstTransmitPeriod
{
    R7GenericDeviceValueDistressBurstTransmitPeriod1min,
    R7GenericDeviceValueDistressBurstTransmitPeriod2min,
    R7GenericDeviceValueDistressBurstTransmitPeriod5min,
    R7GenericDeviceValueDistressBurstTransmitPeriod10min,
    R7GenericDeviceValueDistressBurstTransmitPeriod15min,
    R7GenericDeviceValueDistressBurstTransmitPeriod30min,
    R7GenericDeviceValueDistressBurstTransmitPeriod60min,
}
