/*
 * Stand-in for the satellite tracker itself, the Bluetooth LE peripheral the tracker SDK
 * (uk.vallaren.connect) talks to, which cannot be had here. It offers the tracker's GATT service
 * with the characteristics the SDK reads and writes (the UUIDs and properties ConnectComms maps; a
 * 0x2902 configuration descriptor on the indicated command-notify characteristic), and it answers
 * commands: the 20-byte chunks written to the command characteristic are put together into a frame
 * (length first, CRC-16 last; frames whose CRC does not match are dropped), and a GetParameter
 * command is answered on command-notify with the stored value of that attribute, in the frame form
 * ConnectComms.processCommand reads (length, type, 5-byte id, application id, attribute id, 0x01 +
 * value, CRC).
 *
 * It plugs in as the BluetoothGattCallback of a connection: callback(app) hands the app's callback
 * everything the connection reports and adds the tracker's answers. Under Robolectric the
 * connection is the shadowed BluetoothGatt and the characteristics come from service().
 */
package standin.tracker;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import uk.vallaren.connect.enums.R7CommandType;
import unnamed.Crc16;

public class StandinTracker {
    public static final UUID COMMAND_WRITE = UUID.fromString("cf17c69c-9d80-4ffb-8fa3-f81a83170cef");
    public static final UUID COMMAND_NOTIFY = UUID.fromString("d0701859-7e41-47b1-af19-fb305f98ab51");
    public static final UUID FIRMWARE = UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final BluetoothGattService service = new BluetoothGattService(
            UUID.nameUUIDFromBytes("standin tracker".getBytes()), BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final BluetoothGattCharacteristic commandWrite;
    private final BluetoothGattCharacteristic commandNotify;
    private final Map<Integer, byte[]> parameters = new HashMap<>();
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();

    public StandinTracker(String firmwareVersion) {
        BluetoothGattCharacteristic firmware = new BluetoothGattCharacteristic(FIRMWARE,
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        firmware.setValue(firmwareVersion);
        commandWrite = new BluetoothGattCharacteristic(COMMAND_WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        commandNotify = new BluetoothGattCharacteristic(COMMAND_NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_INDICATE, BluetoothGattCharacteristic.PERMISSION_READ);
        commandNotify.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(firmware);
        service.addCharacteristic(commandWrite);
        service.addCharacteristic(commandNotify);
    }

    public BluetoothGattService service() {
        return service;
    }

    /** Value the tracker holds for a parameter attribute, as GetParameter answers it. */
    public void setParameter(int attributeId, byte[] value) {
        parameters.put(attributeId, value);
    }

    public BluetoothGattCallback callback(final BluetoothGattCallback app) {
        return new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                app.onConnectionStateChange(gatt, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                app.onServicesDiscovered(gatt, status);
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                app.onCharacteristicRead(gatt, characteristic, status);
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                app.onCharacteristicWrite(gatt, characteristic, status);
                if (characteristic.getUuid().equals(COMMAND_WRITE)) {
                    received(gatt, characteristic.getValue());
                }
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                app.onCharacteristicChanged(gatt, characteristic);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(gatt, descriptor, status);
            }

            @SuppressWarnings("deprecation")
            private void received(BluetoothGatt gatt, byte[] chunk) {
                incoming.write(chunk, 0, chunk.length);
                byte[] buffer = incoming.toByteArray();
                int length = ((buffer[0] & 0xFF) << 8) | (buffer[1] & 0xFF);
                if (buffer.length < length + 2) {
                    return;
                }
                incoming.reset();
                ByteBuffer frame = ByteBuffer.wrap(buffer);
                if (frame.getShort(length) != Crc16.compute(buffer, length)) {
                    return;
                }
                byte[] answer = answer(buffer);
                // Answers reach the app here whether or not it has enabled indications by writing
                // the 0x2902 descriptor, whereas a BLE peripheral sends indications only after the
                // client has enabled them there. Each 20-byte chunk also goes straight to the
                // app's callback, with no wait for the client to confirm the previous indication
                // as BLE requires.
                for (int offset = 0; answer != null && offset < answer.length; offset += 20) {
                    commandNotify.setValue(Arrays.copyOfRange(answer, offset, Math.min(answer.length, offset + 20)));
                    app.onCharacteristicChanged(gatt, commandNotify);
                }
            }
        };
    }

    private byte[] answer(byte[] command) {
        ByteBuffer in = ByteBuffer.wrap(command);
        in.position(2);
        byte type = in.get();
        byte[] id = new byte[6];
        in.get(id);
        if (type != R7CommandType.R7CommandTypeGetParameter.ordinal()) {
            return null;
        }
        short attributeId = in.getShort();
        byte[] value = parameters.get((int) attributeId);
        if (value == null) {
            return null;
        }
        int length = 11 + 1 + value.length;
        ByteBuffer out = ByteBuffer.allocate(length + 2);
        out.putShort((short) length);
        out.put(type);
        out.put(id);
        out.putShort(attributeId);
        out.put((byte) 0x01);
        out.put(value);
        out.putShort(Crc16.compute(out.array(), length));
        return out.array();
    }
}
