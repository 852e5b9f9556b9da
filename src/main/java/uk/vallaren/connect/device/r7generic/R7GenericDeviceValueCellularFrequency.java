/*
 * Enumerates the selectable cellular reporting intervals, plus Continuous and Burst modes, but the
 * constants are not in time order, so positions in ordinal() and values() do not sort by interval.
 */
package uk.vallaren.connect.device.r7generic;

public enum R7GenericDeviceValueCellularFrequency
{
    R7GenericDeviceValueCellularFrequencyContinuous,
    R7GenericDeviceValueCellularFrequency5min,
    R7GenericDeviceValueCellularFrequency10min,
    R7GenericDeviceValueCellularFrequency15min,
    R7GenericDeviceValueCellularFrequency20min,
    R7GenericDeviceValueCellularFrequency30min,
    R7GenericDeviceValueCellularFrequency60min,
    R7GenericDeviceValueCellularFrequency90min,
    R7GenericDeviceValueCellularFrequency120min,
    R7GenericDeviceValueCellularFrequency180min,
    R7GenericDeviceValueCellularFrequency240min,
    R7GenericDeviceValueCellularFrequency360min,
    R7GenericDeviceValueCellularFrequency480min,
    R7GenericDeviceValueCellularFrequency720min,
    R7GenericDeviceValueCellularFrequencyBurst,
    /**
     * Positions run 0 for Continuous, 1–13 for 5min through 720min and 14 for Burst, then 1min is
     * 15 and 1440min is 19, so comparing ordinals does not compare durations.
     */
    R7GenericDeviceValueCellularFrequency1min,
    R7GenericDeviceValueCellularFrequency2min,
    R7GenericDeviceValueCellularFrequency3min,
    R7GenericDeviceValueCellularFrequency4min,
    R7GenericDeviceValueCellularFrequency1440min,
    R7GenericDeviceValueCellularFrequency6min,
    R7GenericDeviceValueCellularFrequency8min,
    R7GenericDeviceValueCellularFrequency12min,
    R7GenericDeviceValueCellularFrequency15sec,
    R7GenericDeviceValueCellularFrequency30sec,
}
