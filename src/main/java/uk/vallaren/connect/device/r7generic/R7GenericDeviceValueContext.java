/*
 * Names the operating contexts a device value can take, from Off at ordinal 0 through
 * channel-specific distress combinations.
 */
package uk.vallaren.connect.device.r7generic;

public enum R7GenericDeviceValueContext
{
    R7GenericDeviceValueContextOff,
    R7GenericDeviceValueContextDistress,
    R7GenericDeviceValueContextCellular,
    R7GenericDeviceValueContextSatellite,
    R7GenericDeviceValueContextCellularDistress,
    R7GenericDeviceValueContextSatelliteDistress,
}
