package uk.vallaren.connect.device;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import uk.vallaren.connect.ConnectComms;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceParameter;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueAutoResumeDistance;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueAutoResumeStatus;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueContext;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueDebugLogging;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueWatchMeState;

import unnamed.DeviceCapabilities;
import unnamed.DeviceCapabilityType;
import unnamed.ListFactory;

public class R7GenericDevice extends ConnectDevice
{
    private DeviceAccessory accessory = null;

    private HashMap<Integer,DeviceParameter> parameterByAttributeId = new HashMap<>();

    private ArrayList<DeviceParameter> trackingParameters = ListFactory.newList();
    private ArrayList<DeviceParameter> cellularContextParameters = ListFactory.newList();
    private ArrayList<DeviceParameter> satelliteContextParameters = ListFactory.newList();
    private ArrayList<DeviceParameter> activitySenseParameters = ListFactory.newList();
    private ArrayList<DeviceParameter> distressContextParameters = ListFactory.newList();
    private ArrayList<DeviceParameter> advancedTrackingParameters = ListFactory.newList();
    private ArrayList<DeviceParameter> settingsParameters = ListFactory.newList();
    private ArrayList<DeviceParameter> gpsSettingsParameters = ListFactory.newList();
    private ArrayList<DeviceParameter> advancedSettingsParameters = ListFactory.newList();
    private ArrayList<DeviceParameter> mailboxParameters = ListFactory.newList();
    private ArrayList<DeviceParameter> loggingParameters = ListFactory.newList();
    private ArrayList<DeviceParameter> externalDataParameters = ListFactory.newList();
    private ArrayList<DeviceParameter> temperatureAlertParameters = ListFactory.newList();
    private ArrayList<DeviceParameter> powerLossAlertParameters = ListFactory.newList();
    private ArrayList<DeviceParameter> geofenceAlertParameters = ListFactory.newList();
    private ArrayList<DeviceParameter> collisionAlertParameters = ListFactory.newList();
    private ArrayList<DeviceParameter> airborneAlertParameters = ListFactory.newList();

    private void addHoverResumeParameters() {
        // All three parameters, including debug logging, are added only for hover-resume devices;
        // debug logging goes to the advanced settings group, the other two to advanced tracking.
        if (DeviceCapabilities.hasCapability(this, DeviceCapabilityType.DeviceCapabilityTypeHoverResume)) {
            // The value options are added in enum ordinal order, so each option's value is the
            // ordinal sent to or read from the device.
            DeviceParameter autoResumeStatus = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterAutoResumeStatus.ordinal(),
                    263, UUID.fromString("00008888-8888-8888-8888-888888880107"), "Auto Resume Enabled",
                    "If suspended, tracking will automatically resume if the device travels a certain distance");
            autoResumeStatus.addValueOption(R7GenericDeviceValueAutoResumeStatus.R7GenericDeviceValueAutoResumeStatusOff.ordinal(),
                    "Off");
            autoResumeStatus.addValueOption(R7GenericDeviceValueAutoResumeStatus.R7GenericDeviceValueAutoResumeStatusOn.ordinal(),
                    "On");
            allParameters.add(autoResumeStatus);
            advancedTrackingParameters.add(autoResumeStatus);

            DeviceParameter autoResumeDistance = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterAutoResumeDistance.ordinal(),
                    264, UUID.fromString("00008888-8888-8888-8888-888888880108"), "Auto Resume Distance",
                    "The distance at which auto-resume will be triggered");
            autoResumeDistance.addValueOption(R7GenericDeviceValueAutoResumeDistance.R7GenericDeviceValueAutoResumeDistance2km.ordinal(),
                    "2km");
            autoResumeDistance.addValueOption(R7GenericDeviceValueAutoResumeDistance.R7GenericDeviceValueAutoResumeDistance3km.ordinal(),
                    "3km");
            autoResumeDistance.addValueOption(R7GenericDeviceValueAutoResumeDistance.R7GenericDeviceValueAutoResumeDistance5km.ordinal(),
                    "5km");
            autoResumeDistance.addValueOption(R7GenericDeviceValueAutoResumeDistance.R7GenericDeviceValueAutoResumeDistance10km.ordinal(),
                    "10km");
            allParameters.add(autoResumeDistance);
            advancedTrackingParameters.add(autoResumeDistance);

            // Attribute 262 sits before 263 and 264 numerically, although it is added last.
            DeviceParameter debugLogging = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterDebugLogging.ordinal(),
                    262, UUID.fromString("00008888-8888-8888-8888-888888880106"), "Debug Log Mode",
                    "Logz data can be output or stored for debug purposes");
            debugLogging.addValueOption(R7GenericDeviceValueDebugLogging.R7GenericDeviceValueDebugLoggingNone.ordinal(),
                    "None");
            debugLogging.addValueOption(R7GenericDeviceValueDebugLogging.R7GenericDeviceValueDebugLoggingInternal.ordinal(),
                    "Internal");
            debugLogging.addValueOption(R7GenericDeviceValueDebugLogging.R7GenericDeviceValueDebugLoggingExternal.ordinal(),
                    "External");
            allParameters.add(debugLogging);
            advancedSettingsParameters.add(debugLogging);
        }
    }

    private void addStatusParameters() {
        DeviceParameter gpsStatus = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterGpsStatus.ordinal(),
                UUID.fromString("9c6edb37-11e7-4055-9fc7-ee27d10d6848"), "GPS", "");
        // One flag is reused for every status parameter, so all of them are read-only and cannot
        // be written from the app.
        Boolean readonly = true;
        gpsStatus.setReadonly(readonly);
        parameters().add(gpsStatus);

        DeviceParameter iridiumStatus = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterIridiumStatus.ordinal(),
                UUID.fromString("0063046d-51f7-4c5b-be3a-37fce82a5500"), "Iridium", "");
        iridiumStatus.setReadonly(readonly);
        parameters().add(iridiumStatus);

        DeviceParameter powerStatus = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterPowerStatus.ordinal(),
                UUID.fromString("811ce202-883e-4aea-af13-420353c05f7e"), "Power", "");
        powerStatus.setReadonly(readonly);
        parameters().add(powerStatus);

        // The context value options depend on two capabilities: the four basic contexts always
        // appear with context reporting, and the two transmit-specific distress options only when
        // distress context is also supported.
        if (DeviceCapabilities.hasCapability(this, DeviceCapabilityType.DeviceCapabilityTypeContextReporting)) {
            DeviceParameter context = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterContext.ordinal(),
                    269, UUID.fromString("00008888-8888-8888-8888-88888888010D"), "Context", "");
            context.setReadonly(readonly);
            context.addValueOption(R7GenericDeviceValueContext.R7GenericDeviceValueContextOff.ordinal(), "Off");
            context.addValueOption(R7GenericDeviceValueContext.R7GenericDeviceValueContextDistress.ordinal(),
                    "Distress");
            context.addValueOption(R7GenericDeviceValueContext.R7GenericDeviceValueContextCellular.ordinal(),
                    "Cellular");
            context.addValueOption(R7GenericDeviceValueContext.R7GenericDeviceValueContextSatellite.ordinal(),
                    "Satellite");
            if (DeviceCapabilities.hasCapability(this, DeviceCapabilityType.DeviceCapabilityTypeDistressContext)) {
                context.addValueOption(R7GenericDeviceValueContext.R7GenericDeviceValueContextCellularDistress.ordinal(),
                        "Distress (Cellular TX)");
                context.addValueOption(R7GenericDeviceValueContext.R7GenericDeviceValueContextSatelliteDistress.ordinal(),
                        "Distress (Satellite TX)");
            }
            parameters().add(context);
        }

        // Watch Me has two pending states for requests sent but not yet confirmed by the device.
        if (DeviceCapabilities.hasCapability(this, DeviceCapabilityType.DeviceCapabilityTypeWatchMe)) {
            DeviceParameter watchState = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterWatchState.ordinal(),
                    270, UUID.fromString("00008888-8888-8888-8888-88888888010E"), "Watch Me State", "");
            watchState.setReadonly(readonly);
            watchState.addValueOption(R7GenericDeviceValueWatchMeState.R7GenericDeviceValueWatchMeStateOff.ordinal(),
                    "Off");
            watchState.addValueOption(R7GenericDeviceValueWatchMeState.R7GenericDeviceValueWatchMeStateOn.ordinal(),
                    "On");
            watchState.addValueOption(R7GenericDeviceValueWatchMeState.R7GenericDeviceValueWatchMeStateOnRequestSent.ordinal(),
                    "On (Pending)");
            watchState.addValueOption(R7GenericDeviceValueWatchMeState.R7GenericDeviceValueWatchMeStateOffRequestSent.ordinal(),
                    "Off (Pending)");
            parameters().add(watchState);
        }

        if (DeviceCapabilities.hasCapability(this, DeviceCapabilityType.DeviceCapabilityTypeSelfTest)) {
            // The identifier is the Context ordinal, not a self-test one, so this entry shares its
            // identifier with the Context parameter above; any lookup by identifier can only
            // resolve one of the two.
            DeviceParameter selfTestResult = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterContext.ordinal(),
                    271, UUID.fromString("00008888-8888-8888-8888-88888888010F"), "Self Test Result", "");
            selfTestResult.setReadonly(readonly);
            parameters().add(selfTestResult);
        }
    }

    // Extended attributes (ids above 255) are resolved through this map
    private void indexParametersByAttributeId() {
        for (DeviceParameter parameter : parameters()) {
            if (parameter.getAttributeId() > 255) {
                parameterByAttributeId.put(parameter.getAttributeId(), parameter);
            }
        }
    }

    private void buildParameterGroups() {
        String brand = getBrand();
        // One empty list is shared as the subgroup list of every leaf group, so adding to it
        // through one group would add to all of them.
        ArrayList noSubGroups = ListFactory.newList();
        ArrayList<DeviceParameter> alertParameters = ListFactory.newList();

        DeviceParameterGroup cellularContextGroup = new DeviceParameterGroup("Tracking > Cellular Context",
                brand + " will use these settings for routine position reporting when in Cellular context", cellularContextParameters, noSubGroups);
        DeviceParameterGroup satelliteContextGroup = new DeviceParameterGroup("Tracking > Satellite Context",
                brand + " will use these settings for routine position reporting when in satellite context", satelliteContextParameters, noSubGroups);
        DeviceParameterGroup activitySenseGroup = new DeviceParameterGroup("Tracking > ActivitySense",
                brand
                + " can automatically switch from normal routine tracking rate, to burst mode rate when activity is detected",
                activitySenseParameters, noSubGroups);
        DeviceParameterGroup distressContextGroup = new DeviceParameterGroup("Tracking > Distress Context",
                brand + " will use these settings for routine position reporting when in Distress context", distressContextParameters, noSubGroups);
        DeviceParameterGroup advancedTrackingGroup = new DeviceParameterGroup("Tracking > Advanced", "", advancedTrackingParameters, noSubGroups);

        ArrayList<DeviceParameterGroup> trackingSubGroups = ListFactory.newList();
        // Subgroup order here is the display order: satellite, cellular, distress, ActivitySense,
        // then advanced.
        trackingSubGroups.add(satelliteContextGroup);
        // The cellular subgroup is shown only when the device has contextual reporting and the
        // comms layer reports GPRS attached at the moment the groups are built; the distress
        // subgroup needs only the capability.
        if (DeviceCapabilities.hasCapability(this, DeviceCapabilityType.DeviceCapabilityTypeContextualReporting)) {
            if (ConnectComms.getConnectComms().isGprsAttached()) {
                trackingSubGroups.add(cellularContextGroup);
            }
            trackingSubGroups.add(distressContextGroup);
        }
        trackingSubGroups.add(activitySenseGroup);
        if (DeviceCapabilities.hasCapability(this, DeviceCapabilityType.DeviceCapabilityTypeHoverResume)) {
            trackingSubGroups.add(advancedTrackingGroup);
        }

        // Only the tracking group is marked visible here; the other groups keep whatever
        // visibility DeviceParameterGroup gives by default.
        DeviceParameterGroup trackingGroup = new DeviceParameterGroup("Tracking", "", trackingParameters, trackingSubGroups);
        trackingGroup.setVisible(true);

        DeviceParameterGroup gpsSettingsGroup = new DeviceParameterGroup("Settings > GPS", "Advanced GPS settings", gpsSettingsParameters, noSubGroups);
        DeviceParameterGroup advancedSettingsGroup = new DeviceParameterGroup("Settings > Advanced", "", advancedSettingsParameters, noSubGroups);
        DeviceParameterGroup settingsGroup = new DeviceParameterGroup("Settings", "", settingsParameters,
                ListFactory.listOf(new DeviceParameterGroup[]{gpsSettingsGroup, advancedSettingsGroup}));
        DeviceParameterGroup mailboxGroup = new DeviceParameterGroup("Mailbox", "", mailboxParameters, noSubGroups);
        DeviceParameterGroup loggingGroup = new DeviceParameterGroup("Logging", "", loggingParameters, noSubGroups);
        DeviceParameterGroup externalDataGroup = new DeviceParameterGroup("External Data", "", externalDataParameters, noSubGroups);
        DeviceParameterGroup temperatureAlertGroup = new DeviceParameterGroup("Alerts > Temperature",
                "An alert can be transmitted if the temperature is above or below defined thresholds", temperatureAlertParameters, noSubGroups);
        DeviceParameterGroup powerLossAlertGroup = new DeviceParameterGroup("Alerts > Power Loss",
                "An alert can be transmitted if the external power supply is removed", powerLossAlertParameters, noSubGroups);
        DeviceParameterGroup geofenceAlertGroup = new DeviceParameterGroup("Alerts > Geofence",
                "An alert can be transmitted if " + brand
                + " travels further than a specified distance from a fixed point, or transitions a pre-programmed polyfence",
                geofenceAlertParameters, noSubGroups);
        DeviceParameterGroup collisionAlertGroup = new DeviceParameterGroup("Alerts > Collision",
                "An alert can be transmitted if a collision is detected", collisionAlertParameters, noSubGroups);
        DeviceParameterGroup airborneAlertGroup = new DeviceParameterGroup("Alerts > Airbourne",
                "Alerts for airborne-specific features", airborneAlertParameters, noSubGroups);

        ListFactory.newList();
        // The airborne subgroup is included only for devices with the hover-resume capability, and
        // it is placed second, after collision.
        ArrayList alertSubGroups = DeviceCapabilities.hasCapability(this, DeviceCapabilityType.DeviceCapabilityTypeHoverResume)
                ? ListFactory.listOf(new DeviceParameterGroup[]{collisionAlertGroup, airborneAlertGroup, geofenceAlertGroup, powerLossAlertGroup, temperatureAlertGroup})
                : ListFactory.listOf(new DeviceParameterGroup[]{collisionAlertGroup, geofenceAlertGroup, powerLossAlertGroup, temperatureAlertGroup});

        // The top-level order is tracking, alerts, mailbox, external data, settings, logging; the
        // alerts group has no direct parameters of its own, only subgroups.
        parameterGroups = ListFactory.listOf(new DeviceParameterGroup[]{trackingGroup, new DeviceParameterGroup("Alerts", "", alertParameters, alertSubGroups), mailboxGroup,
                externalDataGroup, settingsGroup, loggingGroup});
    }

    public DeviceAccessory getAccessory()
    {
        return accessory;
    }

    public String getBrand() {
        // The brand depends on the host app's package name: in a package containing "ybconnect",
        // the TS and YB3 devices get the YB names instead of the Rock names.
        boolean isYbConnect = ConnectComms.getConnectComms().getContext().getPackageName().contains("ybconnect");

        // Checks are made in order, so a device matching more than one check takes the first
        // brand; unmatched devices get "Device".
        if (DeviceCapabilities.isGf(this)) {
            return "RockAIR";
        }
        if (DeviceCapabilities.isTs(this)) {
            return isYbConnect ? "YB3i" : "RockFLEET";
        }
        if (DeviceCapabilities.isYb3(this)) {
            return isYbConnect ? "YB3" : "RockSTAR";
        }

        return "Device";
    }

    @Override
    public void initialConnection() {
        // Only GPS and Iridium status are requested when the connection opens; other values are
        // fetched on demand.
        requestParameter(R7GenericDeviceParameter.R7GenericDeviceParameterGpsStatus);
        requestParameter(R7GenericDeviceParameter.R7GenericDeviceParameterIridiumStatus);
    }

    public void notifyParameter(R7GenericDeviceParameter deviceParameter, boolean loading) {
        checkParameter(deviceParameter.ordinal(), loading);
    }

    @Override
    public DeviceParameter parameterForAttributeId(int attributeId) {
        // Attribute ids 217, 221, 225, 228 and 231 map to fixed GPRS parameters by identifier; any
        // other id at or below 255 returns null.
        if (attributeId == 225)
            return parameterForIdentifier(R7GenericDeviceParameter.R7GenericDeviceParameterGprsMsisdn.ordinal());

        if (attributeId == 228)
            return parameterForIdentifier(R7GenericDeviceParameter.R7GenericDeviceParameterGprsSim.ordinal());

        if (attributeId == 217)
            return parameterForIdentifier(R7GenericDeviceParameter.R7GenericDeviceParameterGprsSignal.ordinal());

        if (attributeId == 221)
            return parameterForIdentifier(R7GenericDeviceParameter.R7GenericDeviceParameterGprsStatus.ordinal());

        if (attributeId == 231)
            return parameterForIdentifier(R7GenericDeviceParameter.R7GenericDeviceParameterGprsLocation.ordinal());

        // Extended attributes above 255 come only from parameterByAttributeId, which is filled by
        // indexParametersByAttributeId; if that runs before the parameters are added, every such
        // lookup returns null.
        if (attributeId > 255)
            return this.parameterByAttributeId.get(attributeId);

        return null;
    }

    public void requestParameter(R7GenericDeviceParameter deviceParameter) {
        requestParameterValue(deviceParameter.ordinal());
    }

    public void updateParameter(R7GenericDeviceParameter deviceParameter, int value) {
        writeParameterValue(deviceParameter.ordinal(), value);
    }

    /**
     * Updates for characteristics with no matching parameter are dropped silently.
     */
    @Override
    public void valueUpdated(UUID characteristicId, byte[] characteristicValue) {
        DeviceParameter parameter = parameterForCharacteristic(characteristicId);
        if (parameter != null) {
            parameter.updateCachedValue(characteristicValue);
        }
    }
}
