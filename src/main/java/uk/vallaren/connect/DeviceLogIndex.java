/*
 * Holds one entry of a device log index together with the text downloaded for it. File, offset and
 * length locate the entry, and callers append its content to the payload builder. isDownloaded
 * compares the gathered length with the expected length. Entries sort by date string, then hour.
 */
package uk.vallaren.connect;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

public class DeviceLogIndex implements Comparable<DeviceLogIndex> {

    private String date;
    private String file;
    private Integer hour;
    private Integer offset;
    /**
     * There is no setter, so callers append through getPayload into the same builder for the
     * entry's whole lifetime.
     */
    private StringBuilder payload = new StringBuilder();
    private Boolean selected = false;
    private Integer length = 0;

    /**
     * Compares the date strings in natural String order, then the hours; a null date or hour sorts
     * before any non-null one. File, offset, length and payload are ignored, so two entries with
     * the same date and hour compare as 0.
     */
    @Override
    public int compareTo(DeviceLogIndex deviceLogIndex) {
        return ComparisonChain.start()
                .compare(this.date, deviceLogIndex.date, Ordering.natural().nullsFirst())
                .compare(this.hour, deviceLogIndex.hour, Ordering.natural().nullsFirst())
                .result();
    }

    public String getDate() {
        return date;
    }

    public String getFile() {
        return file;
    }

    public Integer getHour() {
        return hour;
    }

    public Integer getLength() {
        return length;
    }

    public Integer getOffset() {
        return offset;
    }

    public StringBuilder getPayload() {
        return payload;
    }

    public Boolean getSelected() {
        return selected;
    }

    /**
     * True once the payload holds at least length characters. With the default length 0, an entry
     * counts as downloaded even with an empty payload.
     */
    public Boolean isDownloaded() {
        return (payload != null && (payload.length() >= length));
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }


}
