/*
 * Scan callbacks: start and stop, the first sighting of a device, and later updates carrying its
 * signal strength.
 */
package uk.vallaren.connect.protocol;

/**
 * Receives the scan events of ConnectComms.startDiscovery().
 */
public interface R7DeviceDiscoveryDelegate {
    void discoveryStarted();

    void discoveryStopped();

    void discoveryFoundDevice(String deviceIdentifier, String deviceName);

    void discoveryUpdatedDevice(String deviceIdentifier, String deviceName, int rssi);
}
