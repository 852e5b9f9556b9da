/*
 * Callbacks through which the connected device reports its lifecycle, failures and changing
 * values. Connection progress comes in through deviceConnected, deviceReady, deviceStateChanged
 * and deviceDisconnected, and failures through deviceError. Single values each have their own
 * method: name, lock state, battery, parameters, location and credit balance.
 */
package uk.vallaren.connect.protocol;

import android.location.Location;

import java.util.Date;

import uk.vallaren.connect.device.ConnectDevice;
import uk.vallaren.connect.device.DeviceParameter;
import uk.vallaren.connect.enums.R7ActivationState;
import uk.vallaren.connect.enums.R7CommandType;
import uk.vallaren.connect.enums.R7ConnectionState;
import uk.vallaren.connect.enums.R7DeviceError;
import uk.vallaren.connect.enums.R7LockState;

/**
 * Receives the state, status and value updates of the connected device.
 */
public interface R7DeviceResponseDelegate {
    void deviceReady();

    void deviceDisconnected();

    /**
     * Passes the device together with its activation and lock state, so the receiver has both
     * without a separate query.
     */
    void deviceConnected(ConnectDevice device, R7ActivationState activationState, R7LockState lockState);

    /**
     * The new state comes first and the previous one second, the reverse of the usual from/to
     * order.
     */
    void deviceStateChanged(R7ConnectionState to, R7ConnectionState from);

    void deviceError(R7DeviceError error);

    void deviceCommandReceived(R7CommandType type);

    void deviceNameUpdated(String name);

    void deviceLockStatusUpdated(R7LockState lockState);

    void deviceBatteryUpdated(int level, Date time);

    void deviceSerialDump(byte[] dump);

    void deviceStatusUpdated(int first, int second);

    void deviceParameterUpdated(DeviceParameter parameter);

    void locationUpdated(Location location);

    void deviceUsageTimeout();

    void creditBalanceUpdated(int creditBalance);
}
