package unnamed;

/**
 * A message sent through the device's raw channel: addressed, like every raw command here, to the
 * all-ones device id and application -1 rather than to this application.
 */
public class RawMessageRequest extends SendMessageRequest {

    public RawMessageRequest(short messageId, byte[] data) {
        // align is false, so the data goes out without zero padding.
        super(0xFFFFFFFFFFL, (short) -1, messageId, data, false);
    }
}
