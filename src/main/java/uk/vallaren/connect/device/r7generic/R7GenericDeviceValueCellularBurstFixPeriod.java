/*
 * Eleven burst fix periods from 5 seconds to 20 minutes, unevenly spaced.
 */
package uk.vallaren.connect.device.r7generic;

/**
 * Ordinal is the value sent to the device; same layout as R7GenericDeviceValueDistressBurstFixPeriod.
 */
public enum R7GenericDeviceValueCellularBurstFixPeriod
{
    R7GenericDeviceValueCellularBurstFixPeriod5sec,
    R7GenericDeviceValueCellularBurstFixPeriod10sec,
    R7GenericDeviceValueCellularBurstFixPeriod15sec,
    R7GenericDeviceValueCellularBurstFixPeriod20sec,
    R7GenericDeviceValueCellularBurstFixPeriod30sec,
    /**
     * Ordinal 5; units switch from seconds to minutes here, so no single step size maps ordinal to
     * period.
     */
    R7GenericDeviceValueCellularBurstFixPeriod1min,
    R7GenericDeviceValueCellularBurstFixPeriod2min,
    R7GenericDeviceValueCellularBurstFixPeriod5min,
    R7GenericDeviceValueCellularBurstFixPeriod10min,
    R7GenericDeviceValueCellularBurstFixPeriod15min,
    /**
     * Ordinal 10, the last option.
     */
    R7GenericDeviceValueCellularBurstFixPeriod20min,
}
