package uk.vallaren.connect.protocol;

import uk.vallaren.connect.enums.R7MessageStatus;

/**
 * Receives message status, incoming messages and transfer progress. The boolean results tell
 * ConnectComms whether to acknowledge (status) or delete (received) the message on the device.
 */
public interface R7DeviceMessagingDelegate {
    /**
     * The status is reported against the message id given when the message was sent.
     */
    boolean messageStatusUpdated(short messageId, R7MessageStatus status);

    /**
     * Returning false leaves the message stored on the device.
     */
    boolean messageReceived(short messageId, byte[] data);

    void inboxUpdated(short count);

    void messageCheckFinished();

    void messageProgressUpdated(short messageId, int part, int totalParts);

    void messageProgressCompleted(short messageId);
}
