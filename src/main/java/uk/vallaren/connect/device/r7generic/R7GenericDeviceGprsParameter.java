package uk.vallaren.connect.device.r7generic;

/**
 * GPRS configuration attributes; the ordinal is sent to the device as the attribute key.
 */
public enum R7GenericDeviceGprsParameter
{
    /**
     * Keys follow declaration order from 0; inserting or reordering entries changes what each key
     * means to the device.
     */
    R7GenericDeviceGprsParameterApnName,
    R7GenericDeviceGprsParameterApnUsername,
    R7GenericDeviceGprsParameterApnPassword,
    R7GenericDeviceGprsParameterEndpointAddress1,
    R7GenericDeviceGprsParameterEndpointPort1,
    R7GenericDeviceGprsParameterEndpointAddress2,
    R7GenericDeviceGprsParameterEndpointPort2,
    R7GenericDeviceGprsParameterEndpointAddress3,
    R7GenericDeviceGprsParameterEndpointPort3,
}
