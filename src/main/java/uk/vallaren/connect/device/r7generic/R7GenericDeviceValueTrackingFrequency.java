/*
 * Enumerates the selectable tracking reporting intervals, plus Continuous and Burst modes, but the
 * constants are not in time order, so positions in ordinal() and values() do not sort by interval.
 */
package uk.vallaren.connect.device.r7generic;

public enum R7GenericDeviceValueTrackingFrequency
{
    R7GenericDeviceValueTrackingFrequencyContinuous,
    R7GenericDeviceValueTrackingFrequency5min,
    R7GenericDeviceValueTrackingFrequency10min,
    R7GenericDeviceValueTrackingFrequency15min,
    R7GenericDeviceValueTrackingFrequency20min,
    R7GenericDeviceValueTrackingFrequency30min,
    R7GenericDeviceValueTrackingFrequency60min,
    R7GenericDeviceValueTrackingFrequency90min,
    R7GenericDeviceValueTrackingFrequency120min,
    R7GenericDeviceValueTrackingFrequency180min,
    R7GenericDeviceValueTrackingFrequency240min,
    R7GenericDeviceValueTrackingFrequency360min,
    R7GenericDeviceValueTrackingFrequency480min,
    R7GenericDeviceValueTrackingFrequency720min,
    R7GenericDeviceValueTrackingFrequencyBurst,
    /**
     * Positions run 0 for Continuous, 1–13 for 5min through 720min and 14 for Burst, then 1min is
     * 15 and 1440min is 19, so comparing ordinals does not compare durations.
     */
    R7GenericDeviceValueTrackingFrequency1min,
    R7GenericDeviceValueTrackingFrequency2min,
    R7GenericDeviceValueTrackingFrequency3min,
    R7GenericDeviceValueTrackingFrequency4min,
    R7GenericDeviceValueTrackingFrequency1440min,
    R7GenericDeviceValueTrackingFrequency6min,
    R7GenericDeviceValueTrackingFrequency8min,
    R7GenericDeviceValueTrackingFrequency12min,
    R7GenericDeviceValueTrackingFrequency15sec,
    R7GenericDeviceValueTrackingFrequency30sec,
}
