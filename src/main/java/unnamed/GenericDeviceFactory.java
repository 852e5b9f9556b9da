/*
 * Every call returns a new R7GenericDevice whatever model and version are given; the device takes
 * comms before model and version.
 */
package unnamed;

import uk.vallaren.connect.ConnectComms;
import uk.vallaren.connect.device.ConnectDevice;
import uk.vallaren.connect.device.R7GenericDevice;

public class GenericDeviceFactory {
    public static ConnectDevice create(String model, String version, ConnectComms comms) {
        return new R7GenericDevice(comms, model, version);
    }
}
