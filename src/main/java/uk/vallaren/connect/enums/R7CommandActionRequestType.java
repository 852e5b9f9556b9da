/*
 * Action request kinds a command can carry, among them alerts, updates, position and battery
 * requests, beep, factory reset, self test and toggling the watch state.
 */
package uk.vallaren.connect.enums;

/**
 * Seventeen constants whose ordinals follow declaration order, so reordering changes the ordinal
 * of every moved constant.
 */
public enum R7CommandActionRequestType {
    R7CommandActionRequestTypeSendAlert,
    R7CommandActionRequestTypeSendManual,
    R7CommandActionRequestTypeInstallUpdates,
    R7CommandActionRequestTypeMailboxCheck,
    R7CommandActionRequestTypeUpdateMessageStatus,
    R7CommandActionRequestPositionUpdateLastKnown,
    R7CommandActionRequestPositionUpdate,
    R7CommandActionRequestTypeBatteryUpdate,
    R7CommandActionRequestShippingMode,
    R7CommandActionRequestActivation,
    R7CommandActionRequestBeep,
    R7CommandActionRequestFactoryReset,
    R7CommandActionRequestGeofenceCentre,
    R7CommandActionRequestGprsUpdate,
    R7CommandActionRequestCancelAlertMode,
    R7CommandActionRequestSelfTest,
    R7CommandActionRequestTypeToggleWatchState
};
