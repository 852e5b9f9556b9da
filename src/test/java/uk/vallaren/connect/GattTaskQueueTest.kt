/*
 * Drives a GattTaskQueue against a StandinTracker's GATT service and records every callback in
 * order. This shows that only one task is in flight at a time, and that the next task starts only
 * when a completion callback calls processNext. The first task runs as soon as it is queued. The
 * rest wait until the main looper runs the posted processNext calls. The command write's answer
 * comes back as a characteristic change. Its attribute id and value are read at fixed offsets.
 */
package uk.vallaren.connect

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.tracker.StandinTracker
import unnamed.GattTaskQueue
import unnamed.GetParameterCommand

@RunWith(RobolectricTestRunner::class)
class GattTaskQueueTest {

    @Test
    fun runsReadsAndWritesOneAtATimeAgainstTheTracker() {
        val context: Context = RuntimeEnvironment.getApplication()
        // Attribute 0x0109 (265) holds 2, which is the value the command's reply should later
        // report.
        val tracker = StandinTracker("GF 3.03.02").apply { setParameter(0x0109, byteArrayOf(2)) }
        val characteristic = { uuid: java.util.UUID -> tracker.service().getCharacteristic(uuid) }
        val events = mutableListOf<String>()
        lateinit var queue: GattTaskQueue
        // as ConnectComms does: each completion is handed to the main thread, which runs the next task
        val next = Handler(Looper.getMainLooper())
        val app = object : BluetoothGattCallback() {
            @Deprecated("the form ConnectComms overrides")
            override fun onCharacteristicRead(gatt: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                events += "read " + c.getStringValue(0)
                // Without this post the queue would stall after the current task.
                next.post { queue.processNext() }
            }

            override fun onCharacteristicWrite(gatt: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                events += "write"
                next.post { queue.processNext() }
            }

            override fun onDescriptorWrite(gatt: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) {
                events += "indication on"
                next.post { queue.processNext() }
            }

            @Deprecated("the form ConnectComms overrides")
            override fun onCharacteristicChanged(gatt: BluetoothGatt, c: BluetoothGattCharacteristic) {
                val reply = ByteBuffer.wrap(c.value)
                // Offset 9 holds the attribute id and offset 12 its value in the reply frame;
                // 0x0109 prints as 265.
                events += "attribute ${reply.getShort(9)} = ${reply.get(12)}"
            }
        }
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // tracker.callback(app) routes the tracker's GATT events into the app callback above.
        val gatt = adapter.getRemoteDevice("88:6B:0F:00:00:01").connectGatt(context, false, tracker.callback(app))
        queue = GattTaskQueue(gatt)

        queue.setIndication(characteristic(StandinTracker.COMMAND_NOTIFY), true)
        queue.read(characteristic(StandinTracker.FIRMWARE))
        queue.write(characteristic(StandinTracker.COMMAND_WRITE), GetParameterCommand(42L, 7.toShort(), 0x0109.toShort()).chunks[0])
        // Only the indication has completed so far; the read and write stay queued until the main
        // looper runs the posted processNext.
        assertEquals(listOf("indication on"), events)

        shadowOf(Looper.getMainLooper()).idle()
        // Idling runs each posted processNext in turn, so the read, the write and the tracker's
        // reply follow in the order queued.
        assertEquals(listOf("indication on", "read GF 3.03.02", "write", "attribute 265 = 2"), events)
    }
}
