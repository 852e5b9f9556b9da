/*
 * States passed to R7DeviceActivationDelegate.activationStateUpdated, from unknown through pending
 * and activating.
 */
package uk.vallaren.connect.enums;

public enum R7ActivationState {
    R7ActivationStateUnknown,
    R7ActivationStatePending,
    R7ActivationStateActivating,
    R7ActivationStateActivated,
    R7ActivationStateError
};
