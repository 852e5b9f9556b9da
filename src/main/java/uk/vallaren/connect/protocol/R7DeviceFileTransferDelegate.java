package uk.vallaren.connect.protocol;

/**
 * Receives the progress of a file transfer to the device.
 */
public interface R7DeviceFileTransferDelegate {
    void fileTransferStarted();

    /**
     * Both counts are int, so sizes above 2,147,483,647 bytes cannot be reported.
     */
    void fileTransferProgressUpdate(int totalBytes, int bytesSent);

    void fileTransferCompleted();

    void fileTransferError();
}
