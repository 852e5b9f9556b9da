/*
 * Lists the fix periods selectable during a tracking burst, ascending from 5 seconds to 20
 * minutes.
 */
package uk.vallaren.connect.device.r7generic;

public enum R7GenericDeviceValueTrackingBurstFixPeriod
{
    R7GenericDeviceValueTrackingBurstFixPeriod5sec,
    R7GenericDeviceValueTrackingBurstFixPeriod10sec,
    R7GenericDeviceValueTrackingBurstFixPeriod15sec,
    R7GenericDeviceValueTrackingBurstFixPeriod20sec,
    R7GenericDeviceValueTrackingBurstFixPeriod30sec,
    /**
     * From here the steps are uneven: ordinals 0–3 rise by 5 seconds, then 30sec, then irregular
     * gaps, so no single formula turns an ordinal into a duration.
     */
    R7GenericDeviceValueTrackingBurstFixPeriod1min,
    R7GenericDeviceValueTrackingBurstFixPeriod2min,
    R7GenericDeviceValueTrackingBurstFixPeriod5min,
    R7GenericDeviceValueTrackingBurstFixPeriod10min,
    R7GenericDeviceValueTrackingBurstFixPeriod15min,
    R7GenericDeviceValueTrackingBurstFixPeriod20min,
}
