/*
 * Reasons a log file request can fail: missing file, missing segment, or unknown.
 */
package uk.vallaren.connect.enums;

public enum R7LogFileError {
    R7LogFileErrorFileNotFound,
    R7LogFileErrorSegmentNotFound,
    R7LogFileErrorUnknown
};
