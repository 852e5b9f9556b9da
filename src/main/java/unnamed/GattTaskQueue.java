/*
 * Serialises GATT operations on one BluetoothGatt connection so that only one is in flight at a
 * time. read, write, setNotification and setIndication append a GattTask, and writes also append
 * their byte value to a parallel list; each then starts processing if the queue is idle.
 * processNext pops one task, issues it and leaves busy set. The queue advances only when
 * processNext is called again, so it must be called from the GATT completion callbacks, or busy
 * stays true and later tasks wait.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.util.Log;

import java.util.LinkedList;
import java.util.UUID;

public class GattTaskQueue {
    /**
     * True from the moment a task is issued until processNext finds the queue empty; processIfIdle
     * reads it to decide whether to start work now.
     */
    private Boolean                 busy;
    private LinkedList<GattTask>    taskQueue;
    /**
     * Holds values for WRITE tasks, in the same order as those tasks appear in taskQueue.
     * processNext pairs them by polling one value per WRITE, so the two lists must be appended
     * together.
     */
    private LinkedList<byte[]>      writeValues;

    private BluetoothGatt           gatt          = null;

    public GattTaskQueue(BluetoothGatt gatt) {
        this.gatt   = gatt;
        busy        = false;

        // Create the Lists
        taskQueue   = new LinkedList<GattTask>();
        writeValues = new LinkedList<byte[]>();
    }

    /**
     * helper method for pulling tasks off the queue
     */
    private void processIfIdle()
    {
        // busy is a Boolean, and comparing it with == false unboxes it, so it must never be null;
        // the constructor sets it.
        if( busy == false ) {
            processNext();
        }
    }

    /**
     * process next task on the queue
     */
    synchronized public void processNext()
    {
        // An empty queue is the only path that clears busy.
        if( taskQueue.size() == 0)
        {
            busy = false;
            return;
        }

        busy = true;

        GattTask t = taskQueue.poll();
        if( t != null ) {
            // READ returns right away; the other operations fall through the later ifs, each of
            // which matches only its own operation.
            if (t.getOperation() == GattOperation.READ) {
                gatt.readCharacteristic(t.getCharacteristic());
                return;
            }

            if (t.getOperation() == GattOperation.WRITE) {
                byte[] value = writeValues.poll();
                t.getCharacteristic().setValue(value);
                gatt.writeCharacteristic(t.getCharacteristic());
            }

            if (t.getOperation() == GattOperation.NOTIFY_ON ) {
                gatt.setCharacteristicNotification(t.getCharacteristic(), true);

                // 0x2902 is the standard Client Characteristic Configuration descriptor, and
                // writing it is what asks the remote device to start or stop sending notifications
                // or indications.
                BluetoothGattDescriptor clientConfig = t.getCharacteristic().getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                // Without the descriptor, nothing is sent to the device and no completion callback
                // arrives, so the queue moves on at once.
                if (clientConfig != null) {
                    clientConfig.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(clientConfig);
                } else {
                    Log.i("BluetoothTaskOrchestrator", "NOTIFY_ON ERROR " + t.getCharacteristic().getUuid().toString());
                    processNext();
                }
            }

            // INDICATE_OFF shares this branch because turning off either kind writes the same
            // DISABLE value to the descriptor.
            if (t.getOperation() == GattOperation.NOTIFY_OFF || t.getOperation() == GattOperation.INDICATE_OFF) {
                gatt.setCharacteristicNotification(t.getCharacteristic(), false);

                BluetoothGattDescriptor clientConfig = t.getCharacteristic().getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                if (clientConfig != null) {
                    clientConfig.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(clientConfig);
                } else {
                    Log.i("BluetoothTaskOrchestrator", "NOTIFY_OFF ERROR " + t.getCharacteristic().getUuid().toString());
                    processNext();
                }
            }

            if (t.getOperation() == GattOperation.INDICATE_ON ) {
                gatt.setCharacteristicNotification(t.getCharacteristic(), true);

                BluetoothGattDescriptor clientConfig = t.getCharacteristic().getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                if (clientConfig != null) {
                    clientConfig.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                    gatt.writeDescriptor(clientConfig);
                } else {
                    Log.i("BluetoothTaskOrchestrator", "INDICATE_ON ERROR " + t.getCharacteristic().getUuid().toString());
                    processNext();
                }
            }
        }
    }

    /**
     * queue a read
     */
    synchronized public void read(BluetoothGattCharacteristic characteristic)
    {
        // Ensure the read operation is supported on this characteristic
        int rxProperties = characteristic.getProperties();
        // A task failing the property check is logged and dropped, never queued, so no callback is
        // expected for it.
        if( ( rxProperties & BluetoothGattCharacteristic.PROPERTY_READ ) == 0 )
        {
            Log.e("BluetoothTaskOrchestrator", characteristic.getUuid() + " is not readable in read() ");
            return;
        }

        // Enqueue the read command now that all checks have been passed
        taskQueue.add(new GattTask(GattOperation.READ, characteristic));

        processIfIdle();
    }

    /**
     * queue a set of notify
     */
    synchronized public void setNotification(BluetoothGattCharacteristic characteristic, Boolean enable)
    {
        if( enable == true )
            taskQueue.add(new GattTask(GattOperation.NOTIFY_ON, characteristic));
        else
            taskQueue.add(new GattTask(GattOperation.NOTIFY_OFF, characteristic));
        // Unlike read and write, this has no property check; the missing-descriptor case is
        // handled when the task runs.
        processIfIdle();
    }

    /**
     * queue a write
     */
    synchronized public void write(BluetoothGattCharacteristic characteristic, byte[] value)
    {
        // Ensure the write operation is supported by this characteristic
        int rxProperties = characteristic.getProperties();
        // A characteristic offering only PROPERTY_WRITE_NO_RESPONSE fails this check and is not
        // queued.
        if( ( rxProperties & BluetoothGattCharacteristic.PROPERTY_WRITE ) == 0 )
        {
            Log.e("BluetoothTaskOrchestrator", characteristic.getUuid() + " is not writable in write() ");
            return;
        }

        // Enqueue the write command now that all checks have been passed
        writeValues.add(value);
        taskQueue.add(new GattTask(GattOperation.WRITE, characteristic));

        processIfIdle();
    }

    /**
     * queue a set of indication
     */
    synchronized public void setIndication(BluetoothGattCharacteristic characteristic, Boolean enable)
    {
        if( enable == true )
            taskQueue.add(new GattTask(GattOperation.INDICATE_ON, characteristic));
        else
            taskQueue.add(new GattTask(GattOperation.INDICATE_OFF, characteristic));
        processIfIdle();
    }

}
