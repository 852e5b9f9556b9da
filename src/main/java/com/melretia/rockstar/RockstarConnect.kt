/*
 * Adapts a device communication library singleton to the app. It registers itself as the library's
 * discovery, response, activation and messaging delegate, turns connection callbacks into the
 * connected LiveData, and passes messages, activation results and connect or disconnect events to
 * abstract hooks that a subclass implements. init() must run first; until then comms is null and
 * every comms?. call silently does nothing. A typical run is: doDiscoveryWithDeviceIdentifier
 * stores the target and enables the library, deviceReady connects to that target, then
 * deviceConnected unlocks with the stored PIN and starts a delayed activation when needed. The
 * forceConnection flag makes deviceDisconnected start discovery again for the same identifier.
 */
package com.melretia.rockstar

import android.location.Location
import android.os.Handler
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference
import java.util.Date
import uk.vallaren.connect.ConnectComms
import uk.vallaren.connect.device.ConnectDevice
import uk.vallaren.connect.device.DeviceParameter
import uk.vallaren.connect.enums.R7ActivationDesistStatus
import uk.vallaren.connect.enums.R7ActivationError
import uk.vallaren.connect.enums.R7ActivationMethod
import uk.vallaren.connect.enums.R7ActivationState
import uk.vallaren.connect.enums.R7CommandType
import uk.vallaren.connect.enums.R7ConnectionState
import uk.vallaren.connect.enums.R7DeviceError
import uk.vallaren.connect.enums.R7LockState
import uk.vallaren.connect.enums.R7MessageStatus
import uk.vallaren.connect.protocol.R7DeviceActivationDelegate
import uk.vallaren.connect.protocol.R7DeviceDiscoveryDelegate
import uk.vallaren.connect.protocol.R7DeviceMessagingDelegate
import uk.vallaren.connect.protocol.R7DeviceResponseDelegate

/**
 * Subclasses supply the handle* hooks; the repository supplies the credentials and the PIN used
 * for unlocking and PIN changes.
 */
abstract class RockstarConnect(private val rockstarRepository: RockstarRepository) : R7DeviceDiscoveryDelegate,
    R7DeviceResponseDelegate, R7DeviceActivationDelegate, R7DeviceMessagingDelegate {

    companion object {

        const val APPLICATION_KEY = "YOUR_APPLICATION_KEY"
        const val TAG = "RockstarConnect"

        private const val APPLICATION_IDENTIFIER = "YOUR_APPLICATION_IDENTIFIER"

        /**
         * Fetches the library instance itself rather than using an object's comms field, so no
         * RockstarConnect is needed. It returns the library's message id, or NOT_SENT_ID (-1)
         * whenever isMessagingReady() gives anything but true.
         */
        fun sendMessage(message: ByteArray): Short {
            ConnectComms.getConnectComms().run {
                return if (isMessagingReady() == true) {
                    sendMessageWithData(message)
                } else NOT_SENT_ID
            }
        }
    }

    /**
     * Null until init() runs; every later library call goes through ?., so calls made before
     * initialization are skipped.
     */
    private var comms: ConnectComms? = null

    val activated: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Starts as DISCONNECTED and is written by the connection callbacks and by
     * doDiscoveryWithDeviceIdentifier; it is exposed read-only through connected.
     */
    private val _connected: MutableLiveData<RockstarConnectionState> by lazy {
        MutableLiveData(RockstarConnectionState.DISCONNECTED)
    }
    val connected: LiveData<RockstarConnectionState>
        get() = _connected

    /**
     * When true, deviceDisconnected restarts discovery for deviceIdentifier; forceConnection()
     * sets it and doDisconnect() clears it.
     */
    private var forceConnection = false

    /**
     * This is the target device, and while it is blank deviceReady does not connect. It is only
     * stored when comms exists, because it is assigned inside comms?.run.
     */
    private var deviceIdentifier: String = ""

    /**
     * The delayed task in doActivation reads these when it runs, so they hold whatever
     * initCredentials or setLogin wrote last.
     */
    private var username = ""
    private var password = ""

    /**
     * Safe to call twice: the second call finds comms already set, so it neither fetches the
     * instance again nor registers the delegates again.
     */
    fun init() {
        if (comms == null) {
            comms = ConnectComms.getConnectComms()
            setupCallbacks()
        }
    }

    /**
     * If the repository returns null for APPLICATION_KEY, the current username and password are
     * kept; otherwise the pair's first and second values replace them.
     */
    suspend fun initCredentials() {
        with(rockstarRepository.getCredentials(APPLICATION_KEY)) {
            if (this != null) {
                username = first
                password = second
            }
        }
    }

    /**
     * Collects every identifier reported during discovery, duplicates included; each
     * doDiscoveryWithDeviceIdentifier call empties it.
     */
    private val devicesIdentifierFound = ArrayList<String>()

    abstract fun handleMessageReceived(messageId: Short, messagePayload: ByteArray)

    abstract fun handleMessageStatus(messageId: Short, status: R7MessageStatus)

    /**
     * Disconnecting first also sets forceConnection to false, so this disconnect does not start a
     * new discovery; the stored credentials are removed afterwards.
     */
    fun clearSession() {
        doDisconnect()
        rockstarRepository.clearCredentials()
    }

    /**
     * Requests one message per update when the count is positive; a count of zero or less does
     * nothing.
     */
    override fun inboxUpdated(messages: Short) {
        Log.d(TAG, "inboxUpdated")
        if (messages > 0) {
            comms?.requestNextMessage()
        }
    }

    override fun messageCheckFinished() {
        Log.d(TAG, "messageCheckFinished")
    }

    override fun messageReceived(
        messageId: Short,
        messagePayload: ByteArray?
    ): Boolean {
        Log.d(TAG, "messageReceived")

        // A null payload is dropped without calling handleMessageReceived, but true is still
        // returned.
        messagePayload?.let {
            handleMessageReceived(messageId, it)
        }
        return true
    }

    override fun messageProgressUpdated(messageId: Short, part: Int, totalPart: Int) {
        Log.d(TAG, "messageProgressUpdated")
    }

    override fun messageProgressCompleted(messageId: Short) {
        Log.d(TAG, "messageProgressCompleted")
    }

    override fun messageStatusUpdated(
        messageId: Short,
        status: R7MessageStatus?
    ): Boolean {
        Log.d(TAG, "messageStatusUpdated = " + status?.name)
        // A null status is logged as null and is not forwarded; true is returned in every case.
        status?.let {
            handleMessageStatus(messageId, it)
        }
        return true
    }

    override fun activationDesist(
        desistStatus: R7ActivationDesistStatus,
        userName: String?
    ) {
        Log.d(TAG, "activationDesist")
    }

    override fun activationStateUpdated(state: R7ActivationState) {
        Log.d(TAG, "activationStateUpdated")


    }

    override fun activationStarted(method: R7ActivationMethod) {
        Log.d(TAG, "activationStarted")
    }

    override fun activationFailed(error: R7ActivationError) {
        Log.d(TAG, "activationFailed = " + error.name)


        if (error == R7ActivationError.R7ActivationErrorAuthentication) {
            Log.d(TAG, "Authentication failed")
        }
    }

    override fun activationCompleted(
        activationIdentifier: String,
        previousDevice: String?,
        accountName: String
    ) {
        Log.d(TAG, "activationCompleted")
        handleActivationCompleted(activationIdentifier, previousDevice, accountName)
    }

    abstract fun handleActivationCompleted(activationIdentifier: String, previousDevice: String?, accountName: String)

    override fun deviceError(deviceError: R7DeviceError?) {
        Log.d(TAG, "deviceError = " + deviceError?.name)

    }

    override fun locationUpdated(loc: Location?) {
        Log.d(TAG, "locationUpdated")
    }

    override fun deviceParameterUpdated(item: DeviceParameter?) {
        Log.d(TAG, "deviceParameterUpdated")
    }

    override fun deviceReady() {
        Log.d(TAG, "deviceReady")
        // Connects to the identifier stored by doDiscoveryWithDeviceIdentifier; if none was stored
        // it is still blank and nothing connects.
        if (!deviceIdentifier.isBlank()) {
            doConnection(deviceIdentifier)
        }

    }

    override fun deviceDisconnected() {
        Log.d(TAG, "deviceDisconnected")

        // The hook runs only if the last state was CONNECTED or CONNECTING, so a repeated
        // disconnect while already DISCONNECTED does not fire it twice. This check must come
        // before the state is overwritten below.
        if (_connected.value == RockstarConnectionState.CONNECTED || _connected.value == RockstarConnectionState.CONNECTING) {
            handleDeviceDisconnected()
        }
        // LiveData setValue is only allowed on the main thread, so this callback and the other
        // writes to _connected must run there.
        _connected.value =
            RockstarConnectionState.DISCONNECTED
        // Restarts discovery for the same identifier, and deviceReady then connects again, which
        // forms the reconnect loop.
        if (forceConnection) {
            doDiscoveryWithDeviceIdentifier(deviceIdentifier)
        }

    }

    abstract fun handleDeviceDisconnected()

    /**
     * The parameter named comms shadows the field, which is why the body uses this.comms for the
     * library instance.
     */
    override fun deviceConnected(
        comms: ConnectDevice,
        activationState: R7ActivationState,
        locked: R7LockState
    ) {
        Log.d(TAG, "deviceConnected : $activationState")

        // A locked device is unlocked with the repository PIN and is not marked CONNECTED here;
        // that state is then left to deviceStateChanged.
        if (locked == R7LockState.R7LockStateLocked) {
            this.comms?.unlock(rockstarRepository.pin)
        } else {
            _connected.value =
                RockstarConnectionState.CONNECTED
        }

        // Only Pending and Unknown start an activation; Activating, Activated and Error just log.
        when (activationState) {
            R7ActivationState.R7ActivationStatePending -> {
                Log.d(TAG, "R7ActivationStatePending")
                doActivation()
            }
            R7ActivationState.R7ActivationStateActivating -> {
                Log.d(TAG, "R7ActivationStateActivating")
            }
            R7ActivationState.R7ActivationStateActivated -> {
                Log.d(TAG, "R7ActivationStateActivated")
            }
            R7ActivationState.R7ActivationStateUnknown -> {
                Log.d(TAG, "R7ActivationStateUnknown")

                doActivation()
            }
            R7ActivationState.R7ActivationStateError -> {
                Log.d(TAG, "R7ActivationStateError")

            }
        }

        // Runs on every connection, locked or not; an empty string is passed when comms or its
        // activationIdentifier is null.
        handleDeviceConnected(this.comms?.activationIdentifier ?: "")
    }

    abstract fun handleDeviceConnected(activationIdentifier: String)

    override fun deviceCommandReceived(commandType: R7CommandType?) {
        Log.d(TAG, "deviceCommandReceived")

    }

    override fun deviceUsageTimeout() {
        Log.d(TAG, "deviceUsageTimeout")
    }

    override fun deviceStatusUpdated(input: Int, output: Int) {
        Log.d(TAG, "deviceStatusUpdated")
    }

    override fun deviceNameUpdated(deviceName: String?) {
        Log.d(TAG, "deviceNameUpdated")

    }

    override fun deviceSerialDump(dump: ByteArray?) {
        Log.d(TAG, "deviceSerialDump")
    }

    override fun deviceBatteryUpdated(levelBattery: Int, voltage: Date?) {
        Log.d(TAG, "deviceBatteryUpdated")
    }

    override fun deviceStateChanged(
        stateTo: R7ConnectionState,
        stateFrom: R7ConnectionState
    ) {
        Log.d(TAG, "deviceStateChanged from : ${stateFrom.name} to : ${stateTo.name}")

        // Idle and Off both map to DISCONNECTED; any other library state leaves the current value
        // unchanged.
        when (stateTo) {
            R7ConnectionState.R7ConnectionStateConnected -> _connected.value =
                RockstarConnectionState.CONNECTED
            R7ConnectionState.R7ConnectionStateIdle -> _connected.value =
                RockstarConnectionState.DISCONNECTED
            R7ConnectionState.R7ConnectionStateOff -> _connected.value =
                RockstarConnectionState.DISCONNECTED
            R7ConnectionState.R7ConnectionStateConnecting -> _connected.value =
                RockstarConnectionState.CONNECTING
            else -> {
            }
        }
    }

    override fun creditBalanceUpdated(creditBalance: Int) {
        Log.d(TAG, "creditBalanceUpdated")
    }

    override fun deviceLockStatusUpdated(status: R7LockState?) {
        Log.d(TAG, "deviceLockStatusUpdated status = " + status?.name)
        val state = R7LockState.R7LockStateUnlocked
    }

    override fun discoveryUpdatedDevice(macAddress: String?, uuid: String?, rssValue: Int) {
        TODO("not implemented")
    }

    override fun discoveryStopped() {

        Log.d(TAG, "discoveryStopped")
    }

    override fun discoveryStarted() {
        Log.d(TAG, "discoveryStarted")
    }

    override fun discoveryFoundDevice(deviceIdentifier: String, deviceName: String) {
        Log.d(TAG, "discoveryFoundDevice")

        // The parameter shadows the stored target, so this.deviceIdentifier below is the one
        // requested by doDiscoveryWithDeviceIdentifier.
        devicesIdentifierFound.add(deviceIdentifier)
        // Stop scanning once the expected device shows up
        if (deviceIdentifier == this.deviceIdentifier) {
            comms?.stopDiscovery()
        }

    }

    private fun setupCallbacks() {
        Log.d(TAG, "setupCallbacks")
        comms?.run {
            // Through WeakReference the library's references do not keep this object alive.
            // Something else must hold a strong reference, or the callbacks can stop after garbage
            // collection.
            discoveryDelegate = WeakReference(this@RockstarConnect)
            responseDelegate = WeakReference(this@RockstarConnect)
            activationDelegate = WeakReference(this@RockstarConnect)
            messagingDelegate = WeakReference(this@RockstarConnect)
        }
    }

    /**
     * Starts the library only when it is not already connected; an exception is printed and the
     * state is forced to DISCONNECTED. The actual connect happens later, in deviceReady. The found
     * list is cleared even when comms is null.
     */
    fun doDiscoveryWithDeviceIdentifier(deviceIdentifier: String) {
        comms?.run {
            this@RockstarConnect.deviceIdentifier = deviceIdentifier

            if (!isConnected()) {
                Log.d(TAG, "doDiscovery")
                try {
                    this.enableWithApplicationIdentifier(APPLICATION_IDENTIFIER)
                } catch (e: Exception) {
                    e.printStackTrace()
                    _connected.value =
                        RockstarConnectionState.DISCONNECTED
                }
            }
        }
        devicesIdentifierFound.clear()
    }

    fun doDisconnect() {
        // Cleared before disconnect(), so the deviceDisconnected callback that follows does not
        // restart discovery. The library disconnect is called only while connected or connecting.
        forceConnection = false
        comms?.run {
            if (this.isConnected() || this.getState() == R7ConnectionState.R7ConnectionStateConnecting) {
                this.disconnect()
            }
        }
    }

    /**
     * Returns false both when the device is not activated and when init() has not run.
     */
    fun isActivated() = comms?.isActivated() ?: false

    fun doConnection(deviceIdentifier: String) {
        Log.d(TAG, "doConnection : $deviceIdentifier")
        this.comms?.connect(deviceIdentifier)
    }

    fun forceConnection(forceConnection: Boolean) {
        this.forceConnection = forceConnection
    }

    fun isMessagingReady(): Boolean = comms?.isMessagingReady() ?: false

    /**
     * The no-argument Handler posts to the calling thread's Looper, and deviceConnected is where
     * this is called from. Because of the 5000 ms delay, activateIp uses whatever username and
     * password hold five seconds later.
     */
    private fun doActivation() {
        Log.d(TAG, "doActivation")

        Handler().postDelayed({
            comms?.activateIp(username, password)
        }, 5000)
    }

    /**
     * Overrides any credentials loaded by initCredentials, and writes nothing to the repository.
     */
    fun setLogin(username: String, password: String) {
        this.username = username
        this.password = password
    }

    /**
     * Changes the PIN to newPin only on a connected, unlocked device, and keeps it for the next
     * unlock; otherwise nothing happens.
     */
    fun changePin(newPin: Short) {
        if (comms?.isConnected() == true) {
            if (comms?.isLocked() == false) {
                // The old PIN is read from the repository before it is replaced, and the
                // repository is updated right after the request is sent.
                comms?.changePin(rockstarRepository.pin, newPin)
                rockstarRepository.pin = newPin
            }
        }
    }

    /**
     * True once init() has fetched the library instance.
     */
    fun isInitialized() = comms != null

}


/**
 * Returned by sendMessage when the message was not handed to the library.
 */
const val NOT_SENT_ID: Short = -1
