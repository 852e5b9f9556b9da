package unnamed;

/**
 * The kinds of GATT request GattTaskQueue runs one at a time.
 */
public enum GattOperation {
    READ,
    WRITE,
    NOTIFY_ON,
    NOTIFY_OFF,
    /**
     * Indications differ from notifications in that the remote side must confirm each value it
     * sends.
     */
    INDICATE_ON,
    INDICATE_OFF
}
