/*
 * Command kinds exchanged with the device, covering messages, file segments, alerts, GPRS
 * configuration, tracker status, parameters and log retrieval.
 */
package uk.vallaren.connect.enums;

/**
 * R7CommandTypeUnknown is declared first, so its ordinal is 0.
 */
public enum R7CommandType {
    R7CommandTypeUnknown,

    R7CommandTypeSendMessage,

    R7CommandTypeGetNextMessage,

    R7CommandTypeDeleteMessage,

    R7CommandTypeAcknowledgeMessageStatus,

    R7CommandTypeInternal,

    R7CommandTypeSendFileSegment,

    R7CommandTypePin,

    R7CommandTypeActionRequest,

    R7CommandTypeGenericAlert,

    R7CommandTypeSerialDump,

    R7CommandTypeSetGprsConfig,

    R7CommandTypeGetGprsConfig,

    R7CommandTypeTrackerStatus,

    R7CommandTypeSetParameter,

    R7CommandTypeGetParameter,

    R7CommandTypeGetLogSegment,

    R7CommandTypeGetLogListing,

    R7CommandTypeGetLogIndex,
};
