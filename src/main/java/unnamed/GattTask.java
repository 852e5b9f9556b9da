/*
 * Pairs a GattOperation with the characteristic it acts on. Both fields are final and there are no
 * setters, so a task keeps what it was built with.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * One queued GATT request: what to do and on which characteristic.
 */
public class GattTask {
    private final GattOperation operation;
    private final BluetoothGattCharacteristic characteristic;

    public GattTask(GattOperation operation, BluetoothGattCharacteristic characteristic) {
        this.operation = operation;
        this.characteristic = characteristic;
    }

    public GattOperation getOperation() {
        return operation;
    }

    public BluetoothGattCharacteristic getCharacteristic() {
        return characteristic;
    }
}
