package uk.vallaren.connect.protocol;

import java.util.ArrayList;

import uk.vallaren.connect.DeviceLogIndex;
import uk.vallaren.connect.enums.R7LogFileError;

/**
 * Receives log listings, indices and segments downloaded from the device.
 */
public interface R7DeviceLogDelegate {
    void logListing(ArrayList<String> names);

    void logIndicesReceived(ArrayList<DeviceLogIndex> indices);

    /**
     * Each segment names its file and its offset; content holds only that segment's bytes.
     */
    void logSegmentReceived(String fileName, int offset, byte[] content);

    void logError(R7LogFileError error);
}
