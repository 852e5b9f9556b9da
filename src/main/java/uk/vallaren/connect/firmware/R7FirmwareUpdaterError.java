/*
 * Failure reasons for both updater callbacks; FirmwareCache uses only the bad response and
 * download failure values.
 */
package uk.vallaren.connect.firmware;

public enum R7FirmwareUpdaterError {
    R7FirmwareUpdaterErrorNoDevice,
    R7FirmwareUpdaterErrorNoInternet,
    R7FirmwareUpdaterErrorBadResponse,
    R7FirmwareUpdaterErrorDownloadFailure,
    R7FirmwareUpdaterErrorTransfer,
    R7FirmwareUpdaterErrorInvalidState
}
