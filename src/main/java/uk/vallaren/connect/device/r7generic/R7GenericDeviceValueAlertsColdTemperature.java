/*
 * Cold alert thresholds from -40 to +50 in steps of 5, nineteen constants laid out like the hot
 * alert thresholds.
 */
package uk.vallaren.connect.device.r7generic;

/**
 * Ordinal is the value sent to the device, in the order the options are offered.
 */
public enum R7GenericDeviceValueAlertsColdTemperature
{
    /**
     * Ordinal 0; each later constant adds 5, so a threshold t is sent as (t + 40) / 5.
     */
    R7GenericDeviceValueAlertsColdTemperatureMinus40,
    R7GenericDeviceValueAlertsColdTemperatureMinus35,
    R7GenericDeviceValueAlertsColdTemperatureMinus30,
    R7GenericDeviceValueAlertsColdTemperatureMinus25,
    R7GenericDeviceValueAlertsColdTemperatureMinus20,
    R7GenericDeviceValueAlertsColdTemperatureMinus15,
    R7GenericDeviceValueAlertsColdTemperatureMinus10,
    R7GenericDeviceValueAlertsColdTemperatureMinus5,
    /**
     * Ordinal 8, since (0 + 40) / 5 = 8.
     */
    R7GenericDeviceValueAlertsColdTemperatureZero,
    R7GenericDeviceValueAlertsColdTemperaturePlus5,
    R7GenericDeviceValueAlertsColdTemperaturePlus10,
    R7GenericDeviceValueAlertsColdTemperaturePlus15,
    R7GenericDeviceValueAlertsColdTemperaturePlus20,
    R7GenericDeviceValueAlertsColdTemperaturePlus25,
    R7GenericDeviceValueAlertsColdTemperaturePlus30,
    R7GenericDeviceValueAlertsColdTemperaturePlus35,
    R7GenericDeviceValueAlertsColdTemperaturePlus40,
    R7GenericDeviceValueAlertsColdTemperaturePlus45,
    /**
     * Ordinal 18; inserting a constant earlier would shift every later value sent.
     */
    R7GenericDeviceValueAlertsColdTemperaturePlus50,
}
