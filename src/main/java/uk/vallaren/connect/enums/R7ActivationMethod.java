/*
 * Activation routes, internet or satellite, passed to
 * R7DeviceActivationDelegate.activationStarted.
 */
package uk.vallaren.connect.enums;

public enum R7ActivationMethod {
    R7ActivationMethodInternet,
    R7ActivationMethodSatellite
};
