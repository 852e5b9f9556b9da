/*
 * Desist reasons passed to R7DeviceActivationDelegate.activationDesist along with a user name.
 */
package uk.vallaren.connect.enums;

public enum R7ActivationDesistStatus {
    R7ActivationDesistStatusNoActivation,
    R7ActivationDesistStatusNoApp
};
