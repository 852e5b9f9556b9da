/*
 * Receives every FirmwareUpdater failure, reported through its sendError method.
 */
package uk.vallaren.connect.firmware;

public interface FirmwareUpdaterErrorCallback {
    public void onError(R7FirmwareUpdaterError error);
}
