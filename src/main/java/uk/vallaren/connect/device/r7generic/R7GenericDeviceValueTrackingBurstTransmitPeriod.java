package uk.vallaren.connect.device.r7generic;

/**
 * Ordinal is the value sent to the device; same layout as R7GenericDeviceValueDistressBurstTransmitPeriod.
 */
public enum R7GenericDeviceValueTrackingBurstTransmitPeriod
{
    /**
     * Ordinal 0 is 1 minute and ordinal 6 is 60 minutes; the steps are uneven (1, 2, 5, 10, 15, 30
     * and 60).
     */
    R7GenericDeviceValueTrackingBurstTransmitPeriod1min,
    R7GenericDeviceValueTrackingBurstTransmitPeriod2min,
    R7GenericDeviceValueTrackingBurstTransmitPeriod5min,
    R7GenericDeviceValueTrackingBurstTransmitPeriod10min,
    R7GenericDeviceValueTrackingBurstTransmitPeriod15min,
    R7GenericDeviceValueTrackingBurstTransmitPeriod30min,
    R7GenericDeviceValueTrackingBurstTransmitPeriod60min,
}
