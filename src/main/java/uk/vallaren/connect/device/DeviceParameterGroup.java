/*
 * Groups parameters under a name and explanation, and can nest child groups to form a tree. The
 * constructor keeps the passed lists themselves rather than copies, so later changes to them show
 * in the group. A group starts hidden until setVisible(true) is called.
 */
package uk.vallaren.connect.device;

import java.util.ArrayList;

public class DeviceParameterGroup {

    private String explanation;
    private ArrayList<DeviceParameterGroup> groups;
    private String name;
    private ArrayList<DeviceParameter> parameters;
    private Boolean visible;

    public DeviceParameterGroup(String name, String explanation, ArrayList<DeviceParameter> parameters, ArrayList<DeviceParameterGroup> groups) {
        this.name = name;
        this.explanation = explanation;
        this.parameters = parameters;
        this.groups = groups;
        this.visible = false;
    }

    public String getExplanation() {
        return this.explanation;
    }

    public ArrayList<DeviceParameterGroup> getGroups() {
        return this.groups;
    }

    public String getName() {
        return this.name;
    }

    public ArrayList<DeviceParameter> getParameters() {
        return this.parameters;
    }

    public Boolean getVisible() {
        return this.visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }
}
