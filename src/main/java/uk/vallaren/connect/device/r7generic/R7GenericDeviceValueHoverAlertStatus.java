/*
 * Sets the hover alert mode to off, hover or fixed wing, with Off at ordinal 0.
 */
package uk.vallaren.connect.device.r7generic;

public enum R7GenericDeviceValueHoverAlertStatus
{
    R7GenericDeviceValueHoverAlertStatusOff,
    R7GenericDeviceValueHoverAlertStatusHover,
    R7GenericDeviceValueHoverAlertStatusFixedWing,
}
