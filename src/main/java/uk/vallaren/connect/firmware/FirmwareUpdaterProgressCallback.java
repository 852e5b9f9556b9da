package uk.vallaren.connect.firmware;

/**
 * Receives FirmwareUpdater progress as two counts plus the current task's description.
 */
public interface FirmwareUpdaterProgressCallback {
    public void onProgress(Integer current, Integer total, String task);
}
