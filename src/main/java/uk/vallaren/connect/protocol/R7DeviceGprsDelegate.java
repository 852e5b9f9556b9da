package uk.vallaren.connect.protocol;

import java.util.HashMap;

/**
 * Receives the GPRS configuration of the device, keyed by attribute.
 */
public interface R7DeviceGprsDelegate {
    void gprsConfigured();

    /**
     * Keys are R7GenericDeviceGprsParameter ordinals, for example 0 for the APN name.
     */
    void gprsConfigResponse(HashMap<Integer, String> configs);
}
