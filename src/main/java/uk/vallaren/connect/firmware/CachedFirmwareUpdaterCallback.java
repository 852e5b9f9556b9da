/*
 * Receives progress text, errors and completion from FirmwareCache.update.
 */
package uk.vallaren.connect.firmware;

public interface CachedFirmwareUpdaterCallback {

    void onProgress(String message);

    void onError(R7FirmwareUpdaterError error);

    void onComplete();
}
