/*
 * Enumerates activity-sense thresholds as one constant for each integer from 18 to 54 inclusive,
 * 37 constants in all. Each value is one more than the previous, so the label equals ordinal() +
 * 18 and a label converts back as label − 18.
 */
package uk.vallaren.connect.device.r7generic;

public enum R7GenericDeviceValueTrackingActivitySenseThreshold
{
    /**
     * Ordinal 0 is 18, so code that treats ordinal 0 as the lowest setting gets 18, not zero, and
     * no constant lies below it.
     */
    R7GenericDeviceValueTrackingActivitySenseThreshold18,
    R7GenericDeviceValueTrackingActivitySenseThreshold19,
    R7GenericDeviceValueTrackingActivitySenseThreshold20,
    R7GenericDeviceValueTrackingActivitySenseThreshold21,
    R7GenericDeviceValueTrackingActivitySenseThreshold22,
    R7GenericDeviceValueTrackingActivitySenseThreshold23,
    R7GenericDeviceValueTrackingActivitySenseThreshold24,
    R7GenericDeviceValueTrackingActivitySenseThreshold25,
    R7GenericDeviceValueTrackingActivitySenseThreshold26,
    R7GenericDeviceValueTrackingActivitySenseThreshold27,
    R7GenericDeviceValueTrackingActivitySenseThreshold28,
    R7GenericDeviceValueTrackingActivitySenseThreshold29,
    R7GenericDeviceValueTrackingActivitySenseThreshold30,
    R7GenericDeviceValueTrackingActivitySenseThreshold31,
    R7GenericDeviceValueTrackingActivitySenseThreshold32,
    R7GenericDeviceValueTrackingActivitySenseThreshold33,
    R7GenericDeviceValueTrackingActivitySenseThreshold34,
    R7GenericDeviceValueTrackingActivitySenseThreshold35,
    R7GenericDeviceValueTrackingActivitySenseThreshold36,
    R7GenericDeviceValueTrackingActivitySenseThreshold37,
    R7GenericDeviceValueTrackingActivitySenseThreshold38,
    R7GenericDeviceValueTrackingActivitySenseThreshold39,
    /**
     * This is ordinal 22, since 40 − 18 = 22, which confirms that the +18 offset holds midway
     * through the range.
     */
    R7GenericDeviceValueTrackingActivitySenseThreshold40,
    R7GenericDeviceValueTrackingActivitySenseThreshold41,
    R7GenericDeviceValueTrackingActivitySenseThreshold42,
    R7GenericDeviceValueTrackingActivitySenseThreshold43,
    R7GenericDeviceValueTrackingActivitySenseThreshold44,
    R7GenericDeviceValueTrackingActivitySenseThreshold45,
    R7GenericDeviceValueTrackingActivitySenseThreshold46,
    R7GenericDeviceValueTrackingActivitySenseThreshold47,
    R7GenericDeviceValueTrackingActivitySenseThreshold48,
    R7GenericDeviceValueTrackingActivitySenseThreshold49,
    R7GenericDeviceValueTrackingActivitySenseThreshold50,
    R7GenericDeviceValueTrackingActivitySenseThreshold51,
    R7GenericDeviceValueTrackingActivitySenseThreshold52,
    R7GenericDeviceValueTrackingActivitySenseThreshold53,
    /**
     * This is the last constant, at ordinal 36 (54 − 18), so values().length is 37, and inserting
     * any constant before it would shift later ordinals.
     */
    R7GenericDeviceValueTrackingActivitySenseThreshold54,
}
