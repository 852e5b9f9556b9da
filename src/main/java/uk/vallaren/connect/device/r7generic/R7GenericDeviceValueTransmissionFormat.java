/*
 * Selects the transmission format, standard, compact or AES, with Standard at ordinal 0.
 */
package uk.vallaren.connect.device.r7generic;

public enum R7GenericDeviceValueTransmissionFormat
{
    R7GenericDeviceValueTransmissionFormatStandard,
    R7GenericDeviceValueTransmissionFormatCompact,
    R7GenericDeviceValueTransmissionFormatAes,
}
