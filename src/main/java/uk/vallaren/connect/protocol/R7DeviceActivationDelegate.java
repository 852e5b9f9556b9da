/*
 * Activation callbacks: a start with its method, state updates along the way, and an end by
 * failure, by completion with identifier, previous device and account, or by desist with a status
 * and user name.
 */
package uk.vallaren.connect.protocol;

import uk.vallaren.connect.enums.R7ActivationDesistStatus;
import uk.vallaren.connect.enums.R7ActivationError;
import uk.vallaren.connect.enums.R7ActivationMethod;
import uk.vallaren.connect.enums.R7ActivationState;

/**
 * Receives the progress and outcome of an activation.
 */
public interface R7DeviceActivationDelegate {
    void activationStarted(R7ActivationMethod method);

    void activationFailed(R7ActivationError error);

    void activationCompleted(String activationIdentifier, String previousDevice, String account);

    void activationDesist(R7ActivationDesistStatus status, String userName);

    void activationStateUpdated(R7ActivationState state);
}
