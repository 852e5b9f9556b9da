/*
 * Describes one device setting bound to a characteristic UUID. It carries an identifier, an
 * optional attribute id, label and description text, an optional map of allowed values to labels,
 * and a cache of the last value read or written. updateCachedValue replaces the cached int, bytes
 * and time together. isCachedValueUsable reports whether the cache has left its starting sentinel.
 */
package uk.vallaren.connect.device;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.UUID;

public class DeviceParameter {

    private int attributeId;
    private Boolean available;
    private Date cachedTime;
    private int cachedValue;
    private byte[] cachedValueBytes;
    private UUID characteristic;
    private String description;
    private int identifier;
    private String label;
    private Hashtable<Integer, String> options;
    private ArrayList<Integer> optionsIndex;
    /**
     * Neither constructor sets this, so getReadonly returns null until setReadonly is called.
     */
    private Boolean readonly;

    public DeviceParameter(int identifier, int attributeId, UUID characteristic, CharSequence label, CharSequence description) {
        this.identifier = identifier;
        this.attributeId = attributeId;
        this.characteristic = characteristic;
        this.label = label.toString();
        this.description = description.toString();
        // Attribute id 0, the four-argument constructor's default, starts the parameter
        // unavailable until ConnectDevice.discovered marks it. A non-zero id makes it available at
        // once.
        this.available = this.attributeId != 0;
        // 999 marks a cached value that has not been read yet
        this.cachedValue = 999;
        // Epoch zero and an empty byte array go with the 999 sentinel until the first
        // updateCachedValue.
        this.cachedTime = new Date(0);
        this.cachedValueBytes = new byte[0];
        this.options = new Hashtable();
        this.optionsIndex = new ArrayList();
    }

    public DeviceParameter(int identifier, UUID characteristic, CharSequence label, CharSequence description) {
        this(identifier, 0, characteristic, label, description);
    }

    /**
     * optionsIndex keeps insertion order for listing, while options maps each value to its label.
     * Adding the same value twice replaces its label but leaves two entries in optionsIndex.
     */
    public void addValueOption(int value, CharSequence label) {
        this.optionsIndex.add(Integer.valueOf(value));
        this.options.put(Integer.valueOf(value), label.toString());
    }

    public int getAttributeId() {
        return this.attributeId;
    }

    public Boolean getAvailable() {
        return this.available;
    }

    public Date getCachedTime() {
        return this.cachedTime;
    }

    public int getCachedValue() {
        return this.cachedValue;
    }

    public byte[] getCachedValueBytes() {
        return this.cachedValueBytes;
    }

    public UUID getCharacteristic() {
        return this.characteristic;
    }

    public String getDescription() {
        return this.description;
    }

    public int getIdentifier() {
        return this.identifier;
    }

    public String getLabel() {
        return this.label;
    }

    public Hashtable<Integer, String> getOptions() {
        return this.options;
    }

    public ArrayList<Integer> getOptionsIndex() {
        return this.optionsIndex;
    }

    public Boolean getReadonly() {
        return this.readonly;
    }

    /**
     * A cached byte is signed, from -128 to 127, so it can never equal 999, and any call to
     * updateCachedValue makes this true.
     */
    public Boolean isCachedValueUsable() {
        return cachedValue != 999;
    }

    /**
     * Returns null for a value with no registered option.
     */
    public String labelForValue(int value) {
        return this.options.get(Integer.valueOf(value));
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public void setReadonly(Boolean readonly) {
        this.readonly = readonly;
    }

    /**
     * Only the first byte feeds cachedValue, sign-extended, so bytes FF 01 cache -1. An empty
     * array throws ArrayIndexOutOfBoundsException, and the array is kept by reference, not copied.
     */
    public void updateCachedValue(byte[] value) {
        this.cachedValueBytes = value;
        this.cachedValue = value[0];
        this.cachedTime = new Date();
    }
}
