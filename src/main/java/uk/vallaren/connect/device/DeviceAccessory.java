/*
 * Wraps a list of accessory parameters. The constructor copies the given list into a fresh one, so
 * later changes to the caller's list don't show here.
 */
package uk.vallaren.connect.device;

import com.google.common.collect.Lists;

import java.util.ArrayList;


public class DeviceAccessory {

    private ArrayList<DeviceAccessoryParameter> params;

    public DeviceAccessory(ArrayList<DeviceAccessoryParameter> params) {
        this.params = Lists.newArrayList();
        this.params.addAll(params);
    }

    public ArrayList<DeviceAccessoryParameter> getParams() {
        return params;
    }
}
