/*
 * Error kinds handed to R7DeviceActivationDelegate.activationFailed; five values, none carrying
 * further detail.
 */
package uk.vallaren.connect.enums;

public enum R7ActivationError {
    R7ActivationErrorDeviceNotReady,
    R7ActivationErrorAuthentication,
    R7ActivationErrorCommunication,
    R7ActivationErrorState,
    R7ActivationErrorCapability
};
