/*
 * Signals that a FirmwareUpdater step (download, transfer or install) has finished.
 */
package uk.vallaren.connect.firmware;

public interface FirmwareUpdaterCallback {
    public void onComplete();
}
