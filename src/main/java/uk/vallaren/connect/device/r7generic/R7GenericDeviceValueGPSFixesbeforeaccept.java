/*
 * Selects how many GPS fixes must be counted before one is accepted, 1, 5, 10 or 20, with Unknown
 * last at ordinal 4.
 */
package uk.vallaren.connect.device.r7generic;

public enum R7GenericDeviceValueGPSFixesbeforeaccept
{
    R7GenericDeviceValueGPSFixesbeforeaccept1Fix,
    R7GenericDeviceValueGPSFixesbeforeaccept5Fix,
    R7GenericDeviceValueGPSFixesbeforeaccept10Fix,
    R7GenericDeviceValueGPSFixesbeforeaccept20Fix,
    R7GenericDeviceValueGPSFixesbeforeacceptUnknown,
}
