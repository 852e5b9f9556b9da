/*
 * Message lifecycle from pending through transmission to received, then error outcomes: too long,
 * no credit, capability, general.
 */
package uk.vallaren.connect.enums;

public enum R7MessageStatus {
    R7MessageStatusPending,
    R7MessageStatusReceivedByDevice,
    R7MessageStatusQueuedForTransmission,
    R7MessageStatusTransmitting,
    R7MessageStatusTransmitted,
    R7MessageStatusReceived,
    R7MessageStatusErrorToolong,
    R7MessageStatusErrorNoCredit,
    R7MessageStatusErrorCapability,
    R7MessageStatusError
};
