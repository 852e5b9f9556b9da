/*
 * Chooses whether GPRS is used never, always or preferentially, with Never at ordinal 0.
 */
package uk.vallaren.connect.device.r7generic;

public enum R7GenericDeviceValueGprsStrategy
{
    R7GenericDeviceValueGprsStrategyNever,
    R7GenericDeviceValueGprsStrategyAlways,
    R7GenericDeviceValueGprsStrategyPreferred,
}
