/*
 * Names the external status modes, with Off at ordinal 0 followed by eight other modes; the last,
 * DeviceCapabilityTypeDaliaFPSO, sits at ordinal 8.
 */
package uk.vallaren.connect.device.r7generic;

public enum R7GenericDeviceValueExternalStatus
{
    R7GenericDeviceValueExternalStatusOff,
    R7GenericDeviceValueExternalStatusNMEA,
    R7GenericDeviceValueExternalStatusHydrosphere,
    R7GenericDeviceValueExternalStatusSerialApi,
    R7GenericDeviceValueExternalStatusMaximet,
    R7GenericDeviceValueExternalStatusMaximetGmx200,
    R7GenericDeviceValueExternalStatusWave,
    R7GenericDeviceValueExternalStatusVWTP3,
    DeviceCapabilityTypeDaliaFPSO,
}
