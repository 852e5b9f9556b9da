/*
 * Describes one accessory setting by index, label and explanatory text. The constructor calls
 * toString on both CharSequences, so a null label or about throws at once.
 */
package uk.vallaren.connect.device;

import uk.vallaren.connect.ConnectComms;

public class DeviceAccessoryParameter {

    private String about;
    private Integer index;
    private String label;

    public DeviceAccessoryParameter(int index, CharSequence label, CharSequence about) {
        this.index = index;
        this.label = label.toString();
        this.about = about.toString();
    }

    public String getAbout() {
        return this.about;
    }

    public Integer getIndex() {
        return this.index;
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * Sends the raw bytes for this index through the static ConnectComms accessor rather than
     * through a connection held by this object.
     */
    public void update(byte[] value) {
        ConnectComms.getConnectComms().updateGprsConfig(index, value);
    }
}
