/*
 * Hot alert thresholds over the same nineteen steps as the cold ones, -40 to +50 by 5.
 */
package uk.vallaren.connect.device.r7generic;

/**
 * Ordinal is the value sent to the device, in the order the options are offered.
 */
public enum R7GenericDeviceValueAlertsHotTemperature
{
    /**
     * Ordinal 0; a threshold t is sent as (t + 40) / 5.
     */
    R7GenericDeviceValueAlertsHotTemperatureMinus40,
    R7GenericDeviceValueAlertsHotTemperatureMinus35,
    R7GenericDeviceValueAlertsHotTemperatureMinus30,
    R7GenericDeviceValueAlertsHotTemperatureMinus25,
    R7GenericDeviceValueAlertsHotTemperatureMinus20,
    R7GenericDeviceValueAlertsHotTemperatureMinus15,
    R7GenericDeviceValueAlertsHotTemperatureMinus10,
    R7GenericDeviceValueAlertsHotTemperatureMinus5,
    /**
     * Ordinal 8 for zero; +25 gives (25 + 40) / 5 = 13.
     */
    R7GenericDeviceValueAlertsHotTemperatureZero,
    R7GenericDeviceValueAlertsHotTemperaturePlus5,
    R7GenericDeviceValueAlertsHotTemperaturePlus10,
    R7GenericDeviceValueAlertsHotTemperaturePlus15,
    R7GenericDeviceValueAlertsHotTemperaturePlus20,
    R7GenericDeviceValueAlertsHotTemperaturePlus25,
    R7GenericDeviceValueAlertsHotTemperaturePlus30,
    R7GenericDeviceValueAlertsHotTemperaturePlus35,
    R7GenericDeviceValueAlertsHotTemperaturePlus40,
    R7GenericDeviceValueAlertsHotTemperaturePlus45,
    /**
     * Ordinal 18, the largest value this setting can send; reordering constants changes what is
     * sent.
     */
    R7GenericDeviceValueAlertsHotTemperaturePlus50,
}
