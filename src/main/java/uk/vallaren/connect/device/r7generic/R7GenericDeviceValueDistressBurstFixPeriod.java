/*
 * Lists the fix periods selectable during a distress burst, ascending from 5 seconds to 20
 * minutes.
 */
package uk.vallaren.connect.device.r7generic;

public enum R7GenericDeviceValueDistressBurstFixPeriod
{
    R7GenericDeviceValueDistressBurstFixPeriod5sec,
    R7GenericDeviceValueDistressBurstFixPeriod10sec,
    R7GenericDeviceValueDistressBurstFixPeriod15sec,
    R7GenericDeviceValueDistressBurstFixPeriod20sec,
    R7GenericDeviceValueDistressBurstFixPeriod30sec,
    /**
     * From here the steps are uneven: ordinals 0–3 rise by 5 seconds, then 30sec, then irregular
     * gaps, so no single formula turns an ordinal into a duration.
     */
    R7GenericDeviceValueDistressBurstFixPeriod1min,
    R7GenericDeviceValueDistressBurstFixPeriod2min,
    R7GenericDeviceValueDistressBurstFixPeriod5min,
    R7GenericDeviceValueDistressBurstFixPeriod10min,
    R7GenericDeviceValueDistressBurstFixPeriod15min,
    R7GenericDeviceValueDistressBurstFixPeriod20min,
}
