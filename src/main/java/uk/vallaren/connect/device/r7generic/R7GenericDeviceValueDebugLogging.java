/*
 * Selects where debug logging goes, with None first at ordinal 0.
 */
package uk.vallaren.connect.device.r7generic;

public enum R7GenericDeviceValueDebugLogging
{
    R7GenericDeviceValueDebugLoggingNone,
    R7GenericDeviceValueDebugLoggingInternal,
    R7GenericDeviceValueDebugLoggingExternal,
}
