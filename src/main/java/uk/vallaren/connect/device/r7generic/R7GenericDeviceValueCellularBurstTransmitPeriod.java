package uk.vallaren.connect.device.r7generic;

/**
 * Ordinal is the value sent to the device; same layout as R7GenericDeviceValueDistressBurstTransmitPeriod.
 */
public enum R7GenericDeviceValueCellularBurstTransmitPeriod
{
    /**
     * Ordinal 0 is 1 minute and ordinal 6 is 60 minutes; the steps are uneven (1, 2, 5, 10, 15, 30
     * and 60).
     */
    R7GenericDeviceValueCellularBurstTransmitPeriod1min,
    R7GenericDeviceValueCellularBurstTransmitPeriod2min,
    R7GenericDeviceValueCellularBurstTransmitPeriod5min,
    R7GenericDeviceValueCellularBurstTransmitPeriod10min,
    R7GenericDeviceValueCellularBurstTransmitPeriod15min,
    R7GenericDeviceValueCellularBurstTransmitPeriod30min,
    R7GenericDeviceValueCellularBurstTransmitPeriod60min,
}
