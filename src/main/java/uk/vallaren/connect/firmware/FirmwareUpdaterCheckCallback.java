/*
 * Receives a check result: whether an update exists, its description and file count.
 */
package uk.vallaren.connect.firmware;

public interface FirmwareUpdaterCheckCallback {
    public void onComplete(Boolean upgradable, String description, Integer files);
}
