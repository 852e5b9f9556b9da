/*
 * Orders the WatchMe states as Off, on-request sent, On and off-request sent, so each request-sent
 * state sits between two settled states.
 */
package uk.vallaren.connect.device.r7generic;

public enum R7GenericDeviceValueWatchMeState
{
    R7GenericDeviceValueWatchMeStateOff,
    R7GenericDeviceValueWatchMeStateOnRequestSent,
    R7GenericDeviceValueWatchMeStateOn,
    R7GenericDeviceValueWatchMeStateOffRequestSent,
}
