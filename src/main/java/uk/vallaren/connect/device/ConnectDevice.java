/*
 * Models a connected device as a name, a version string and a list of DeviceParameter objects,
 * each bound to a characteristic UUID. Reads, writes and notification toggles for those parameters
 * are relayed to the ConnectComms connection. Lookups scan the list linearly by identifier or UUID
 * and return the first match or null. The parameters and parameterGroups lists start empty and
 * nothing here adds to them. They are protected and also returned directly by parameters() and
 * parameterGroups(), so whoever fills them shares these same lists.
 */
package uk.vallaren.connect.device;

import com.google.common.base.Strings;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import uk.vallaren.connect.ConnectComms;


public class ConnectDevice {

    private String name;
    private String version;
    private ConnectComms connection;
    protected ArrayList<DeviceParameter> parameters = new ArrayList();
    protected ArrayList<DeviceParameterGroup> parameterGroups = new ArrayList();

    public ConnectDevice(ConnectComms conn, String name, String version) {
        this.connection = conn;
        this.name = name;
        this.version = version;
    }

    /**
     * Removes every occurrence of YB3, TS, GF and spaces, then needs three groups of 1 to 3 digits
     * and packs each as three zero-padded digits. For example, "TS 1.2.13" becomes "1.2.13", then
     * "001002013", then 1002013. Null, empty or any other shape yields 0. The largest result,
     * 999999999, still fits in an int.
     */
    private static Integer parseVersionToInt(final String ver) {
        if (!Strings.isNullOrEmpty(ver)) {
            final String version = ver.replace("YB3", "").replace("TS", "").replace("GF", "").replace(" ", "");
            Matcher matcher = Pattern.compile("(\\d{1,3})\\.(\\d{1,3}).(\\d{1,3})").matcher(version);
            DecimalFormat deciformat = new DecimalFormat("000");
            if (matcher.matches()) {
                return Integer.parseInt(deciformat.format(Integer.parseInt(matcher.group(1))) + deciformat
                        .format(Integer.parseInt(matcher.group(2))) + deciformat
                        .format(Integer.parseInt(matcher.group(3))));
            }
        }

        return 0;
    }

    /**
     * An unknown identifier only logs a message and sends no read.
     */
    protected void requestParameter(int identifier) {
        DeviceParameter dp = this.parameterForIdentifier(identifier);
        if (dp != null) {
            this.connection.requestCharacteristic(dp.getCharacteristic());
        } else {
            Log.i("CONNECTDEVICE", "UNKNOWN IN REQUEST");
        }

    }

    /**
     * Only the low 8 bits are sent: 300 becomes 44, and 200 is cached as -56 because byte is
     * signed. The cache is updated before the write goes out, without waiting for any reply. An
     * unknown identifier is silently ignored.
     */
    protected void writeParameterValue(int identifier, int value) {
        DeviceParameter dp = this.parameterForIdentifier(identifier);
        if (dp != null) {
            byte[] bytes = {(byte)value};
            dp.updateCachedValue(bytes);
            this.connection.updateCharacteristic(dp.getCharacteristic(), bytes);
        }

    }

    protected void checkParameter(int identifier, boolean pullFresh) {
        DeviceParameter dp = this.parameterForIdentifier(identifier);
    }

    /**
     * Builds a new list of each parameter's UUID in list order, keeping duplicates if two
     * parameters share one.
     */
    public ArrayList<UUID> characteristics() {
        ArrayList<UUID> characteristics = new ArrayList();
        Iterator iterator = this.parameters.iterator();

        while(iterator.hasNext()) {
            DeviceParameter dp = (DeviceParameter)iterator.next();
            characteristics.add(dp.getCharacteristic());
        }

        return characteristics;
    }

    /**
     * UUIDs that match no parameter are ignored. In this code this is the only caller of
     * setAvailable, so it is how a parameter built with attribute id 0 becomes available.
     */
    public void discovered(UUID characteristic) {
        DeviceParameter dp = this.parameterForCharacteristic(characteristic);
        if (dp != null) {
            dp.setAvailable(true);
        }

    }

    /**
     * Prefixes are checked in the order TS, YB3, GF, and anything else gives UNKNOWN. Unlike
     * parseVersionToInt, this needs a non-null version.
     */
    public String getHardwareType() {
        return this.version.startsWith("TS")?"TIGERSHARK":(this.version.startsWith("YB3")?"LEOPARD3":(this.version.startsWith("GF")?"GRIFFIN":"UNKNOWN"));
    }

    public String getName() {
        return this.name;
    }

    public String getVersion() {
        return this.version;
    }

    /**
     * Returns 0 for an unparsable version, which is lower than any parsed version except 0.0.0.
     */
    public Integer getVersionAsInt() {
        return parseVersionToInt(this.version);
    }

    public void initialConnection() {
    }

    /**
     * Toggles notifications for every parameter's characteristic, whether or not it is marked
     * available. This overloads Object.notifyAll with a Boolean argument and has nothing to do
     * with thread signalling.
     */
    public void notifyAll(Boolean shouldNotify) {
        Iterator iterator = this.parameters.iterator();

        while(iterator.hasNext()) {
            DeviceParameter dp = (DeviceParameter)iterator.next();
            this.connection.notifyCharacteristic(dp.getCharacteristic(), shouldNotify);
        }

    }

    public DeviceParameter parameterForAttributeId(int id) {
        return null;
    }

    public DeviceParameter parameterForCharacteristic(UUID characteristic) {
        Iterator iterator = this.parameters.iterator();

        while(iterator.hasNext()) {
            DeviceParameter dp = (DeviceParameter)iterator.next();
            if (dp.getCharacteristic().equals(characteristic)) {
                return dp;
            }
        }

        return null;
    }

    /**
     * With duplicate identifiers only the first one in the list is ever returned. Callers in this
     * class treat null as an unknown parameter.
     */
    public DeviceParameter parameterForIdentifier(int identifier) {
        Iterator iterator = this.parameters.iterator();

        while(iterator.hasNext()) {
            DeviceParameter dp = (DeviceParameter)iterator.next();
            if (dp.getIdentifier() == identifier) {
                return dp;
            }
        }

        return null;
    }

    public ArrayList<DeviceParameterGroup> parameterGroups() {
        return this.parameterGroups;
    }

    /**
     * Returns the live list, so changes made through it alter this device's parameters.
     */
    public ArrayList<DeviceParameter> parameters() {
        return this.parameters;
    }

    public ArrayList<DeviceParameter> parametersUpdatable() {
        return null;
    }

    /**
     * Issues a read for every parameter's characteristic in list order, including ones not yet
     * marked available.
     */
    public void requestAll() {
        Iterator iterator = this.parameters.iterator();

        while(iterator.hasNext()) {
            DeviceParameter dp = (DeviceParameter)iterator.next();
            this.connection.requestCharacteristic(dp.getCharacteristic());
        }

    }

    public void valueUpdated(UUID characteristic, byte[] value) {
    }
}
