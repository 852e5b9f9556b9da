/*
 * Builds the configurable parameter model for one connected tracker. The constructor creates a
 * DeviceParameter for each setting the device's capabilities allow, with an identifier,
 * characteristic UUID, labels and value options keyed by enum ordinals. Each parameter goes into
 * the master list from parameters() and usually into one group list. The constructor then indexes
 * extended attribute ids and turns the group lists into a tree of DeviceParameterGroup objects
 * with brand-specific descriptions. After that, the public methods turn enum values, attribute ids
 * and characteristic updates into calls on the parameter methods inherited from ConnectDevice.
 */
package uk.vallaren.connect.device;

import com.google.common.collect.Lists;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import uk.vallaren.connect.ConnectComms;
import uk.vallaren.connect.R;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceParameter;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueAlertsColdTemperature;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueAlertsCollisionDuration;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueAlertsCollisionStatus;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueAlertsCollisionThreshold;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueAlertsGeofenceCheckFrequency;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueAlertsGeofenceDistance;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueAlertsGeofenceStatus;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueAlertsHotTemperature;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueAlertsPowerLossStatus;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueAlertsTemperatureCheckFrequency;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueAlertsTemperatureStatus;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueExternalBaudRate;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueExternalMobWatcher;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueExternalPowerAvailiability;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueExternalSampleRate;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueExternalStatus;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueGPSEarlyWakeup;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueGPSFixesbeforeaccept;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueGPSHotStatus;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueGPSMode;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueGpxLoggingPeriod;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueGpxLoggingStatus;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueInputSensitivity;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueMailboxCheckFrequency;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueMailboxCheckStatus;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueTrackingActivitySenseHighThreshold;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueTrackingActivitySenseLowThreshold;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueTrackingActivitySenseStatus;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueTrackingActivitySenseThreshold;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueTrackingBurstFixPeriod;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueTrackingBurstTransmitPeriod;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueTrackingFrequency;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueTrackingStatus;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueTransmissionFormat;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceGprsParameter;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueAirborneVRotate;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueAirborneVStall;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueAlertsNotify;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueAscentAlertThreshold;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueAscentAlertTimePeriod;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueAscentDescentAlertMode;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueAutoResumeDistance;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueAutoResumeStatus;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueCellularBurstFixPeriod;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueCellularBurstTransmitPeriod;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueCellularFrequency;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueContext;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueDebugLogging;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueDescentAlertThreshold;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueDescentAlertTimePeriod;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueDistressBurstFixPeriod;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueDistressBurstTransmitPeriod;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueDistressFrequency;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueGprsStatus;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueGprsStrategy;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueGpsDynamicPlatformModel;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueHoverAlertStatus;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueWatchMeState;

import unnamed.DeviceCapabilities;
import unnamed.DeviceCapabilityType;

/**
 * Every parameter identifier in this class is the ordinal of an R7GenericDeviceParameter constant,
 * so a constant's position in that enum is its identifier. Inserting or reordering constants
 * changes the numbers used by requestParameter, updateParameter, notifyParameter and
 * parameterForIdentifier. Value options work the same way: each option is keyed by the ordinal of
 * its value-enum constant, not by the number shown in its label.
 */
public class R7GenericDevice extends ConnectDevice {

    /**
     * Holds the GPRS APN and endpoint settings. It is only assigned in addGprsSettings, when GPRS
     * is attached and the GprsConfig capability is present at construction time. Otherwise it
     * stays null, and getAccessory hands that null straight to callers.
     */
    private DeviceAccessory accessory = null;

    /**
     * Maps extended attribute ids (above 255) to their parameters. indexParametersByAttributeId
     * fills it once, near the end of the constructor, and parameterForAttributeId reads it. A
     * parameter added after that call would not be found here. If two parameters shared an id,
     * HashMap.put would keep only the later one.
     */
    private HashMap<Integer, DeviceParameter> parameterByAttributeId = new HashMap<>();

    /**
     * Direct members of the top-level Tracking group. Only the Tracking Enabled switch is ever
     * added. The group lists below only decide where a parameter appears. Every parameter also
     * sits in parameters(), and a parameter added to no group list (the status and read-only GPRS
     * entries) exists only in the master list.
     */
    private ArrayList<DeviceParameter> trackingParameters = Lists.newArrayList();
    /**
     * Filled only when ContextualReporting is supported and GPRS is attached during construction.
     * In that case it holds the cellular transmit rate and the two cellular burst settings.
     * Otherwise it stays empty, and buildParameterGroups leaves the Cellular Context subgroup out
     * of the tree.
     */
    private ArrayList<DeviceParameter> cellularContextParameters = Lists.newArrayList();
    /**
     * Always receives exactly three parameters: the satellite Transmit Rate, Burst Position Fix
     * Rate and Burst Transmit Rate. Only their option lists vary by capability.
     */
    private ArrayList<DeviceParameter> satelliteContextParameters = Lists.newArrayList();
    /**
     * Holds two parameters when the ActivitySense capability is present (mode and bump threshold).
     * Without it, it holds three (enabled switch, low and high thresholds).
     */
    private ArrayList<DeviceParameter> activitySenseParameters = Lists.newArrayList();
    /**
     * Filled only when ContextualReporting is supported. It then holds the distress transmit rate
     * and the two distress burst settings, whether or not GPRS is attached.
     */
    private ArrayList<DeviceParameter> distressContextParameters = Lists.newArrayList();
    /**
     * Holds the Auto Resume Enabled and Auto Resume Distance parameters, and only when HoverResume
     * is supported. Under the same condition its subgroup is added under Tracking.
     */
    private ArrayList<DeviceParameter> advancedTrackingParameters = Lists.newArrayList();
    /**
     * Besides the External Power Mode parameter, this list also collects the Notification Style
     * and GPRS Strategy parameters. It becomes the direct parameter list of the top-level Settings
     * group, so anything added here appears at the top of Settings.
     */
    private ArrayList<DeviceParameter> externalPowerParameters = Lists.newArrayList();
    /**
     * Always holds the four GPS parameters from the constructor (early wakeup, navigation mode,
     * fixes before accept, GPS hot). The Airborne capability adds the Dynamic Model parameter. It
     * backs the Settings > GPS subgroup.
     */
    private ArrayList<DeviceParameter> gpsModelParameters = Lists.newArrayList();
    /**
     * Each entry is capability-gated: Input Sensitivity (and only outside iridium360 builds), Data
     * Format, and Debug Log Mode from the hover-resume set. The Settings > Advanced subgroup can
     * therefore be empty.
     */
    private ArrayList<DeviceParameter> advancedSettingsParameters = Lists.newArrayList();
    /**
     * Always holds the mailbox Enabled switch and its Check Rate, in that order.
     */
    private ArrayList<DeviceParameter> mailboxParameters = Lists.newArrayList();
    /**
     * Always holds the Position Log Enabled switch and the Position Log Rate, which make up the
     * Logging group.
     */
    private ArrayList<DeviceParameter> gpxLoggingParameters = Lists.newArrayList();
    /**
     * Stays empty when the app package name contains "iridium360", because the whole external-data
     * block is skipped then. Otherwise it always gets Sample Rate and Baud Rate, plus MOB Watcher
     * and Serial Mode when their conditions hold.
     */
    private ArrayList<DeviceParameter> externalDataParameters = Lists.newArrayList();
    /**
     * Always holds four parameters in this order: the enabled switch, check rate, minimum
     * temperature and maximum temperature.
     */
    private ArrayList<DeviceParameter> temperatureAlertParameters = Lists.newArrayList();
    /**
     * Holds only the external power loss alert switch.
     */
    private ArrayList<DeviceParameter> powerLossAlertParameters = Lists.newArrayList();
    /**
     * Always holds four geofence parameters. The last, Set Centre, is created with no value
     * options.
     */
    private ArrayList<DeviceParameter> geofenceAlertParameters = Lists.newArrayList();
    /**
     * Always holds three collision parameters: the switch, duration and threshold.
     */
    private ArrayList<DeviceParameter> collisionAlertParameters = Lists.newArrayList();
    /**
     * Filled by two separate capabilities: Airborne adds five alert parameters, and VRotateVStall
     * adds V-Rotate and V-Stall. Whether the Alerts > Airbourne subgroup appears depends only on
     * the HoverResume capability, checked in buildParameterGroups.
     */
    private ArrayList<DeviceParameter> airborneAlertParameters = Lists.newArrayList();

    /**
     * Used only while the constructor runs, to read localized labels through getText. It is
     * cleared at the end of the constructor. Every private builder that calls context.getText must
     * therefore be called from the constructor before that point, or it would throw
     * NullPointerException.
     */
    private Context context;

    /**
     * Construction order matters. The status parameters go first, so they lead the master list.
     * Then come the core settings, then the helper-built sets. Indexing and grouping run only
     * after every parameter exists, and the Context reference is dropped last.
     */
    public R7GenericDevice(ConnectComms dev, String sn, String vn) {
        super(dev, sn, vn);
        // Must come before any builder, because every label lookup below goes through this field
        // rather than through the ConnectComms argument.
        context = dev.getContext();

        // Runs before any capability-gated block, so the GPS, Iridium and Power status entries are
        // always the first items in parameters().
        addStatusParameters();

        // Activity Sense
        if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeActivitySense)) {
            // Both Activity Sense branches create the status parameter with the same identifier
            // and UUID (22d272a2...). Only its label, description and options differ, so code that
            // reads or writes the status by identifier works for either layout. This branch offers
            // a mode selector rather than an on/off switch.
            DeviceParameter dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterTrackingActivitySenseStatus.ordinal(), UUID.fromString("22d272a2-17e8-4d92-8ce4-fd8ba8265a33"), "Activity Sense Mode", "Select the method that RockAIR will use to detect activity");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseStatus.R7GenericDeviceValueTrackingActivitySenseStatusOff.ordinal(), context.getText(R.string.off));
            // In this layout the On constant is shown as "power", while the other branch shows the
            // same ordinal as "on". The stored key is identical and only the text differs.
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseStatus.R7GenericDeviceValueTrackingActivitySenseStatusOn.ordinal(), context.getText(R.string.power));
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseStatus.R7GenericDeviceValueTrackingActivitySenseStatusBump.ordinal(), context.getText(R.string.bump));
            // The SOG and Bump + SOG labels are literal strings, not R.string resources, so they
            // are not localized.
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseStatus.R7GenericDeviceValueTrackingActivitySenseStatusSog.ordinal(), "SOG");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseStatus.R7GenericDeviceValueTrackingActivitySenseStatusBumpAndSog.ordinal(), "Bump + SOG");
            // Away From Home is appended only when that separate capability is present. Without it
            // the mode list has five options.
            if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeAwayFromHome))
                dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseStatus.R7GenericDeviceValueTrackingActivitySenseStatusAwayFromHome.ordinal(), "Away From Home");
            // The same DeviceParameter object goes into the master list and the group list, so a
            // change made through either reference is visible through both.
            parameters().add(dp);
            activitySenseParameters.add(dp);

            // Offers 37 options, labelled "18" to "54" in steps of one: 54 - 18 + 1 = 37. Each
            // option is keyed by the ordinal of the matching Threshold constant, so the label
            // text, not the key, carries the threshold number.
            dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterTrackingActivitySenseThreshold.ordinal(), UUID.fromString("8d1ef3d1-1d99-4145-bf63-06d1a2f9c8d4"), "Bump Threshold", "Select a sensitivity value for Activity Sense Bump Mode");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold18.ordinal(), "18");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold19.ordinal(), "19");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold20.ordinal(), "20");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold21.ordinal(), "21");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold22.ordinal(), "22");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold23.ordinal(), "23");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold24.ordinal(), "24");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold25.ordinal(), "25");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold26.ordinal(), "26");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold27.ordinal(), "27");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold28.ordinal(), "28");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold29.ordinal(), "29");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold30.ordinal(), "30");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold31.ordinal(), "31");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold32.ordinal(), "32");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold33.ordinal(), "33");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold34.ordinal(), "34");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold35.ordinal(), "35");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold36.ordinal(), "36");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold37.ordinal(), "37");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold38.ordinal(), "38");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold39.ordinal(), "39");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold40.ordinal(), "40");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold41.ordinal(), "41");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold42.ordinal(), "42");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold43.ordinal(), "43");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold44.ordinal(), "44");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold45.ordinal(), "45");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold46.ordinal(), "46");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold47.ordinal(), "47");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold48.ordinal(), "48");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold49.ordinal(), "49");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold50.ordinal(), "50");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold51.ordinal(), "51");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold52.ordinal(), "52");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold53.ordinal(), "53");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseThreshold.R7GenericDeviceValueTrackingActivitySenseThreshold54.ordinal(), "54");
            parameters().add(dp);
            activitySenseParameters.add(dp);

        } else {
            // Used when ActivitySense is not a listed capability. Activity sensing is then a plain
            // on/off switch with separate low and high acceleration thresholds instead of a single
            // bump threshold.
            DeviceParameter dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterTrackingActivitySenseStatus.ordinal(), UUID.fromString("22d272a2-17e8-4d92-8ce4-fd8ba8265a33"), "Enabled", "ActivitySense causes the routing transmission rate to switch to burst mode if activity is detected");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseStatus.R7GenericDeviceValueTrackingActivitySenseStatusOff.ordinal(), context.getText(R.string.off));
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseStatus.R7GenericDeviceValueTrackingActivitySenseStatusOn.ordinal(), context.getText(R.string.on));
            parameters().add(dp);
            activitySenseParameters.add(dp);

            // The low threshold offers 33 options, "0" through "32": 32 - 0 + 1 = 33. The constant
            // for zero is named with a Z suffix rather than a digit.
            dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterTrackingActivitySenseLowThreshold.ordinal(), UUID.fromString("afe410ab-9478-4ef7-b4c9-119421894ec1"), "Acceleration Threshold (Low)", "The lower acceleration threshold that causes a switch to burst mode.");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThresholdZ.ordinal(), "0");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold1.ordinal(),  "1");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold2.ordinal(),  "2");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold3.ordinal(),  "3");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold4.ordinal(),  "4");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold5.ordinal(),  "5");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold6.ordinal(),  "6");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold7.ordinal(), "7");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold8.ordinal(), "8");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold9.ordinal(), "9");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold10.ordinal(), "10");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold11.ordinal(), "11");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold12.ordinal(), "12");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold13.ordinal(), "13");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold14.ordinal(), "14");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold15.ordinal(), "15");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold16.ordinal(), "16");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold17.ordinal(), "17");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold18.ordinal(), "18");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold19.ordinal(), "19");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold20.ordinal(), "20");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold21.ordinal(), "21");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold22.ordinal(), "22");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold23.ordinal(), "23");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold24.ordinal(), "24");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold25.ordinal(), "25");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold26.ordinal(), "26");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold27.ordinal(), "27");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold28.ordinal(), "28");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold29.ordinal(), "29");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold30.ordinal(), "30");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold31.ordinal(), "31");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseLowThreshold.R7GenericDeviceValueTrackingActivitySenseLowThreshold32.ordinal(), "32");
            parameters().add(dp);
            activitySenseParameters.add(dp);

            // The high threshold uses the same 0 to 32 range as the low one. Nothing in the option
            // lists stops a user from picking a high value below the low value.
            dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterTrackingActivitySenseHighThreshold.ordinal(), UUID.fromString("8d1ef3d1-1d99-4145-bf63-06d1a2f9c8d4"), "Acceleration Threshold (High)","The upper acceleration threshold that causes a switch to burst mode.");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThresholdZ.ordinal(), "0");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold1.ordinal(),  "1");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold2.ordinal(),  "2");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold3.ordinal(),  "3");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold4.ordinal(),  "4");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold5.ordinal(),  "5");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold6.ordinal(),  "6");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold7.ordinal(), "7");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold8.ordinal(), "8");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold9.ordinal(), "9");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold10.ordinal(), "10");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold11.ordinal(), "11");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold12.ordinal(), "12");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold13.ordinal(), "13");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold14.ordinal(), "14");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold15.ordinal(), "15");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold16.ordinal(), "16");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold17.ordinal(), "17");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold18.ordinal(), "18");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold19.ordinal(), "19");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold20.ordinal(), "20");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold21.ordinal(), "21");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold22.ordinal(), "22");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold23.ordinal(), "23");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold24.ordinal(), "24");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold25.ordinal(), "25");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold26.ordinal(), "26");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold27.ordinal(), "27");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold28.ordinal(), "28");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold29.ordinal(), "29");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold30.ordinal(), "30");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold31.ordinal(), "31");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseHighThreshold.R7GenericDeviceValueTrackingActivitySenseHighThreshold32.ordinal(), "32");
            parameters().add(dp);
            activitySenseParameters.add(dp);

        }

        // Enable/Disable
        DeviceParameter dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterTrackingStatus.ordinal(), UUID.fromString("639e1d0d-121d-43cb-94cf-aedba3907919"), "Enabled", "Routine tracking transmissions can be enabled or disabled");
        // The Tracking Enabled switch is created for every device, regardless of capabilities. It
        // is the only direct member of the top-level Tracking group.
        dp.addValueOption(R7GenericDeviceValueTrackingStatus.R7GenericDeviceValueTrackingStatusOff.ordinal(),context.getText(R.string.off));
        dp.addValueOption(R7GenericDeviceValueTrackingStatus.R7GenericDeviceValueTrackingStatusOn.ordinal(),context.getText(R.string.on));
        parameters().add(dp);
        trackingParameters.add(dp);


        // Tracking rate
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterTrackingFrequency.ordinal(), UUID.fromString("42d1b719-d17e-41e4-9023-ef6e502f8be7"), "Transmit Rate", "The rate at which routine positions are transmitted, whilst in satellite context");
        // Options are appended in ascending duration order, with capability-gated entries placed
        // between the fixed ones. With no optional capabilities a device gets 5, 10, 15, 20, 30,
        // 60, 90, 120, 180, 240, 360, 480 and 720 minutes plus Burst (14 options). With
        // ContextualReporting alone, 6, 8 and 12 minutes are slotted in (17 options).
        if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeContinuous))
            dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequencyContinuous.ordinal(),context.getText(R.string.continuous));
        // The 15 and 30 second rates depend on the FastCellular capability, even in this
        // satellite-context list.
        if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeFastCellular))
        {
            dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency15sec.ordinal(), context.getText(R.string._15_sec));
            dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency30sec.ordinal(), context.getText(R.string._30_sec));
        }
        // The 1 to 4 minute rates share the RevisedFrequency gate with the 24 hour rate added
        // further down.
        if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeRevisedFrequency))
        {
            dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency1min.ordinal(), context.getText(R.string._1_min));
            dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency2min.ordinal(), context.getText(R.string._2_min));
            dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency3min.ordinal(), context.getText(R.string._3_min));
            dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency4min.ordinal(), context.getText(R.string._4_min));
        }
        // Five minutes is the shortest rate offered to every device.
        dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency5min.ordinal(), context.getText(R.string._5_min));
        // ContextualReporting is checked twice, in separate places, so that 6 and 8 minutes land
        // before 10 minutes and 12 minutes lands after it, keeping ascending order.
        if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeContextualReporting))
        {
            dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency6min.ordinal(), context.getText(R.string._6_min));
            dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency8min.ordinal(), context.getText(R.string._8_min));
        }
        dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency10min.ordinal(), context.getText(R.string._10_min));
        if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeContextualReporting))
        {
            dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency12min.ordinal(), context.getText(R.string._12_min));
        }
        dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency15min.ordinal(), context.getText(R.string._15_min));
        dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency20min.ordinal(), context.getText(R.string._20_min));
        dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency30min.ordinal(), context.getText(R.string._30_min));
        dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency60min.ordinal(), context.getText(R.string._1_hour));
        dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency90min.ordinal(), context.getText(R.string._90_min));
        dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency120min.ordinal(), context.getText(R.string._2_hours));
        dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency180min.ordinal(), context.getText(R.string._180_min));
        dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency240min.ordinal(), context.getText(R.string._4_hours));
        dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency360min.ordinal(), context.getText(R.string._6_hours));
        dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency480min.ordinal(), context.getText(R.string._8_hours));
        dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency720min.ordinal(), context.getText(R.string._12_hours));
        // The 24 hour option needs RevisedFrequency. Without it the longest satellite rate is 12
        // hours.
        if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeRevisedFrequency)) {
            dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency1440min.ordinal(), context.getText(R.string._24_hours));
        }
        // Burst is always appended last, whatever capabilities apply. The two burst parameters
        // that follow set how often positions are taken and how often they are sent in that mode.
        dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequencyBurst.ordinal(),context.getText(R.string.burst));
        parameters().add(dp);
        // All three satellite tracking parameters go to this list, which always forms the first
        // Tracking subgroup.
        satelliteContextParameters.add(dp);


        // Burst position fix rate
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterTrackingBurstFixPeriod.ordinal(), UUID.fromString("0220ca25-888e-42dc-9d31-59c1d648c95c"), "Burst Position Fix Rate", "Burst mode allows multiple positions within the same transmission. Select how often a position should be acquired. For example, selecting 5-minute position fixes with a 20-minute transmission rate will cause each transmission to contain 4 position fixes.");
        // Options run from 5 seconds to 15 minutes, and to 20 minutes with RevisedFrequency. Per
        // the description, taking a position every 5 minutes and transmitting every 20 gives 20 /
        // 5 = 4 positions per transmission.
        dp.addValueOption(R7GenericDeviceValueTrackingBurstFixPeriod.R7GenericDeviceValueTrackingBurstFixPeriod5sec.ordinal(),context.getText(R.string._5_sec));
        dp.addValueOption(R7GenericDeviceValueTrackingBurstFixPeriod.R7GenericDeviceValueTrackingBurstFixPeriod10sec.ordinal(),context.getText(R.string._10_sec));
        dp.addValueOption(R7GenericDeviceValueTrackingBurstFixPeriod.R7GenericDeviceValueTrackingBurstFixPeriod15sec.ordinal(),context.getText(R.string._15_sec));
        dp.addValueOption(R7GenericDeviceValueTrackingBurstFixPeriod.R7GenericDeviceValueTrackingBurstFixPeriod20sec.ordinal(),context.getText(R.string._20_sec));
        dp.addValueOption(R7GenericDeviceValueTrackingBurstFixPeriod.R7GenericDeviceValueTrackingBurstFixPeriod30sec.ordinal(),context.getText(R.string._30_sec));
        dp.addValueOption(R7GenericDeviceValueTrackingBurstFixPeriod.R7GenericDeviceValueTrackingBurstFixPeriod1min.ordinal(),context.getText(R.string._1_min));
        dp.addValueOption(R7GenericDeviceValueTrackingBurstFixPeriod.R7GenericDeviceValueTrackingBurstFixPeriod2min.ordinal(),context.getText(R.string._2_min));
        dp.addValueOption(R7GenericDeviceValueTrackingBurstFixPeriod.R7GenericDeviceValueTrackingBurstFixPeriod5min.ordinal(),context.getText(R.string._5_min));
        dp.addValueOption(R7GenericDeviceValueTrackingBurstFixPeriod.R7GenericDeviceValueTrackingBurstFixPeriod10min.ordinal(),context.getText(R.string._10_min));
        dp.addValueOption(R7GenericDeviceValueTrackingBurstFixPeriod.R7GenericDeviceValueTrackingBurstFixPeriod15min.ordinal(),context.getText(R.string._15_min));
        // The 20 minute burst position rate is gated by RevisedFrequency here. The distress and
        // cellular burst lists offer it to every device.
        if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeRevisedFrequency)) {
            dp.addValueOption(R7GenericDeviceValueTrackingBurstFixPeriod.R7GenericDeviceValueTrackingBurstFixPeriod20min.ordinal(),context.getText(R.string._20_min));
        }
        parameters().add(dp);
        satelliteContextParameters.add(dp);


        // Burst transmit parameter
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterTrackingBurstTransmitPeriod.ordinal(), UUID.fromString("d4a405a8-8af4-44c1-997d-f04ab29b4faf"), "Burst Transmit Rate", "Burst mode allows multiple positions within the same transmission. Select the rate of transmission");
        // These labels are literal "N min" strings, not R.string lookups, unlike the neighbouring
        // parameters. The seven periods are 1, 2, 5, 10, 15, 30 and 60 minutes.
        dp.addValueOption(R7GenericDeviceValueTrackingBurstTransmitPeriod.R7GenericDeviceValueTrackingBurstTransmitPeriod1min.ordinal(),"1 min");
        dp.addValueOption(R7GenericDeviceValueTrackingBurstTransmitPeriod.R7GenericDeviceValueTrackingBurstTransmitPeriod2min.ordinal(),"2 min");
        dp.addValueOption(R7GenericDeviceValueTrackingBurstTransmitPeriod.R7GenericDeviceValueTrackingBurstTransmitPeriod5min.ordinal(),"5 min");
        dp.addValueOption(R7GenericDeviceValueTrackingBurstTransmitPeriod.R7GenericDeviceValueTrackingBurstTransmitPeriod10min.ordinal(),"10 min");
        dp.addValueOption(R7GenericDeviceValueTrackingBurstTransmitPeriod.R7GenericDeviceValueTrackingBurstTransmitPeriod15min.ordinal(),"15 min");
        dp.addValueOption(R7GenericDeviceValueTrackingBurstTransmitPeriod.R7GenericDeviceValueTrackingBurstTransmitPeriod30min.ordinal(),"30 min");
        dp.addValueOption(R7GenericDeviceValueTrackingBurstTransmitPeriod.R7GenericDeviceValueTrackingBurstTransmitPeriod60min.ordinal(),"60 min");
        parameters().add(dp);
        satelliteContextParameters.add(dp);


        // Collision switch
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterAlertsCollisionStatus.ordinal(), UUID.fromString("7be1ee43-9987-4dde-8963-e98d876febb8"), "Enabled", "Alerts generated due to collision");
        // The collision alert switch has only Off and On. The duration and threshold below belong
        // to the same Alerts > Collision subgroup.
        dp.addValueOption(R7GenericDeviceValueAlertsCollisionStatus.R7GenericDeviceValueAlertsCollisionStatusOff.ordinal(),context.getText(R.string.off));
        dp.addValueOption(R7GenericDeviceValueAlertsCollisionStatus.R7GenericDeviceValueAlertsCollisionStatusOn.ordinal(),context.getText(R.string.on));
        parameters().add(dp);
        collisionAlertParameters.add(dp);


        // Collision Duration parameter
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterAlertsCollisionDuration.ordinal(), UUID.fromString("c0afcd64-feae-4176-9b76-5e5d74b925be"), "Collision Duration", "A collision alert will be generated if a collision event exceeds the configured acceleration for this duration");
        // Durations offered are 1, 2, 5, 10 and 20 ms. The description ties an alert to both this
        // duration and the threshold below.
        dp.addValueOption(R7GenericDeviceValueAlertsCollisionDuration.R7GenericDeviceValueAlertsCollisionDuration1ms.ordinal(), context.getText(R.string._1_ms));
        dp.addValueOption(R7GenericDeviceValueAlertsCollisionDuration.R7GenericDeviceValueAlertsCollisionDuration2ms.ordinal(), context.getText(R.string._2_ms));
        dp.addValueOption(R7GenericDeviceValueAlertsCollisionDuration.R7GenericDeviceValueAlertsCollisionDuration5ms.ordinal(), context.getText(R.string._5_ms));
        dp.addValueOption(R7GenericDeviceValueAlertsCollisionDuration.R7GenericDeviceValueAlertsCollisionDuration10ms.ordinal(), context.getText(R.string._10_ms));
        dp.addValueOption(R7GenericDeviceValueAlertsCollisionDuration.R7GenericDeviceValueAlertsCollisionDuration20ms.ordinal(), context.getText(R.string._20_ms));
        parameters().add(dp);
        collisionAlertParameters.add(dp);


        // Collision threshold
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterAlertsCollisionThreshold.ordinal(), UUID.fromString("61a0023b-ae58-423c-9d23-baf193cd3a7a"), "Collision Threshold", "A collision alert will be generated if a collision event exceeds this acceleration for the configured collision duration. Measured in 1/16s of 1G");
        // Six thresholds are offered, from 1g to 16g. The description states the unit as
        // sixteenths of 1G.
        dp.addValueOption(R7GenericDeviceValueAlertsCollisionThreshold.R7GenericDeviceValueAlertsCollisionThreshold1g.ordinal(), context.getText(R.string._1g));
        dp.addValueOption(R7GenericDeviceValueAlertsCollisionThreshold.R7GenericDeviceValueAlertsCollisionThreshold2g.ordinal(), context.getText(R.string._2g));
        dp.addValueOption(R7GenericDeviceValueAlertsCollisionThreshold.R7GenericDeviceValueAlertsCollisionThreshold4g.ordinal(), context.getText(R.string._4g));
        dp.addValueOption(R7GenericDeviceValueAlertsCollisionThreshold.R7GenericDeviceValueAlertsCollisionThreshold8g.ordinal(), context.getText(R.string._8g));
        dp.addValueOption(R7GenericDeviceValueAlertsCollisionThreshold.R7GenericDeviceValueAlertsCollisionThreshold12g.ordinal(), context.getText(R.string._12g));
        dp.addValueOption(R7GenericDeviceValueAlertsCollisionThreshold.R7GenericDeviceValueAlertsCollisionThreshold16g.ordinal(), context.getText(R.string._16g));
        parameters().add(dp);
        collisionAlertParameters.add(dp);


        // Geofence switch
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterAlertsGeofenceStatus.ordinal(), UUID.fromString("73f2a956-e57c-4353-b3ae-41cb65f8bdbe"), "Enabled", "Alerts generated due to travel exceeding a specified distance of a fixed centre point.");
        // Off and a single-point mode, whose On constant is labelled "simple", are always offered.
        // The polyfence mode is added only with the Polyfence capability.
        dp.addValueOption(R7GenericDeviceValueAlertsGeofenceStatus.R7GenericDeviceValueAlertsGeofenceStatusOff.ordinal(),context.getText(R.string.off));
        dp.addValueOption(R7GenericDeviceValueAlertsGeofenceStatus.R7GenericDeviceValueAlertsGeofenceStatusOn.ordinal(),context.getText(R.string.simple));
        if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypePolyfence))
        {
            dp.addValueOption(R7GenericDeviceValueAlertsGeofenceStatus.R7GenericDeviceValueAlertsGeofenceStatusOnPolyfence.ordinal(),context.getText(R.string.polyfence));
        }
        parameters().add(dp);
        geofenceAlertParameters.add(dp);


        // Geofence Distance
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterAlertsGeofenceDistance.ordinal(), UUID.fromString("8df1fbd9-0fd6-4835-a7e9-5efc4f1db1ff"), "Distance", "A geofence alert will be generated if travel exceeds this distance from the centre point");
        // Seven distances are offered: 25, 50, 100 and 250 m, then 1, 2 and 3 km.
        dp.addValueOption(R7GenericDeviceValueAlertsGeofenceDistance.R7GenericDeviceValueAlertsGeofenceDistance25m.ordinal(), context.getText(R.string._25_m));
        dp.addValueOption(R7GenericDeviceValueAlertsGeofenceDistance.R7GenericDeviceValueAlertsGeofenceDistance50m.ordinal(), context.getText(R.string._50_m));
        dp.addValueOption(R7GenericDeviceValueAlertsGeofenceDistance.R7GenericDeviceValueAlertsGeofenceDistance100m.ordinal(), context.getText(R.string._100_m));
        dp.addValueOption(R7GenericDeviceValueAlertsGeofenceDistance.R7GenericDeviceValueAlertsGeofenceDistance250m.ordinal(), context.getText(R.string._250_m));
        dp.addValueOption(R7GenericDeviceValueAlertsGeofenceDistance.R7GenericDeviceValueAlertsGeofenceDistance1km.ordinal(), context.getText(R.string._1_km));
        dp.addValueOption(R7GenericDeviceValueAlertsGeofenceDistance.R7GenericDeviceValueAlertsGeofenceDistance2km.ordinal(), context.getText(R.string._2_km));
        dp.addValueOption(R7GenericDeviceValueAlertsGeofenceDistance.R7GenericDeviceValueAlertsGeofenceDistance3km.ordinal(), context.getText(R.string._3_km));
        parameters().add(dp);
        geofenceAlertParameters.add(dp);


        // Geofence Check Rate
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterAlertsGeofenceCheckFrequency.ordinal(), UUID.fromString("fd2a51ee-1589-41c3-8694-c35c314b3fc1"), "Check Rate", "A GPS position will be acquired and considered for a geofence alert at this rate.");
        // The geofence check rate offers 1, 2, 3, 5, 10, 15 and 30 minutes, the same set as the
        // temperature check rate.
        dp.addValueOption(R7GenericDeviceValueAlertsGeofenceCheckFrequency.R7GenericDeviceValueAlertsGeofenceCheckFrequency1min.ordinal(),context.getText(R.string._1_min));
        dp.addValueOption(R7GenericDeviceValueAlertsGeofenceCheckFrequency.R7GenericDeviceValueAlertsGeofenceCheckFrequency2min.ordinal(),context.getText(R.string._2_min));
        dp.addValueOption(R7GenericDeviceValueAlertsGeofenceCheckFrequency.R7GenericDeviceValueAlertsGeofenceCheckFrequency3min.ordinal(),context.getText(R.string._3_min));
        dp.addValueOption(R7GenericDeviceValueAlertsGeofenceCheckFrequency.R7GenericDeviceValueAlertsGeofenceCheckFrequency5min.ordinal(),context.getText(R.string._5_min));
        dp.addValueOption(R7GenericDeviceValueAlertsGeofenceCheckFrequency.R7GenericDeviceValueAlertsGeofenceCheckFrequency10min.ordinal(),context.getText(R.string._10_min));
        dp.addValueOption(R7GenericDeviceValueAlertsGeofenceCheckFrequency.R7GenericDeviceValueAlertsGeofenceCheckFrequency15min.ordinal(),context.getText(R.string._15_min));
        dp.addValueOption(R7GenericDeviceValueAlertsGeofenceCheckFrequency.R7GenericDeviceValueAlertsGeofenceCheckFrequency30min.ordinal(),context.getText(R.string._30_min));
        parameters().add(dp);
        geofenceAlertParameters.add(dp);


        // Geofence Set Centre
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterAlertsGeofenceCentre.ordinal(), UUID.fromString("73f2a956-e57c-4353-0000-000000000000"), "Set Centre", "Set the centre point of the geofence");
        // Unlike every other geofence entry, Set Centre gets no value options. It is created with
        // only an identifier, UUID, label and description, then added to both lists like the rest.
        parameters().add(dp);
        geofenceAlertParameters.add(dp);


        // External power loss alert
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterAlertsPowerLossStatus.ordinal(), UUID.fromString("0bc89e74-5feb-4ab6-acbf-4e2e1b506893"), "Enabled", "Alerts generated if external power is removed.");
        // The power loss alert is a plain Off/On switch and the only member of its alert subgroup.
        dp.addValueOption(R7GenericDeviceValueAlertsPowerLossStatus.R7GenericDeviceValueAlertsPowerLossStatusOff.ordinal(),context.getText(R.string.off));
        dp.addValueOption(R7GenericDeviceValueAlertsPowerLossStatus.R7GenericDeviceValueAlertsPowerLossStatusOn.ordinal(),context.getText(R.string.on));
        parameters().add(dp);
        powerLossAlertParameters.add(dp);

        // Temperature alerts
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterAlertsTemperatureStatus.ordinal(), UUID.fromString("629fc918-d6fe-4193-b5c3-cff4a8121dd2"), "Enabled", "Alerts generated if temperature is outside of defined limits");
        // The temperature alert switch leads its subgroup, followed by the check rate and the two
        // limits.
        dp.addValueOption(R7GenericDeviceValueAlertsTemperatureStatus.R7GenericDeviceValueAlertsTemperatureStatusOff.ordinal(),context.getText(R.string.off));
        dp.addValueOption(R7GenericDeviceValueAlertsTemperatureStatus.R7GenericDeviceValueAlertsTemperatureStatusOn.ordinal(),context.getText(R.string.on));
        parameters().add(dp);
        temperatureAlertParameters.add(dp);


        // Temperature alert check rate
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterAlertsTemperatureCheckFrequency.ordinal(), UUID.fromString("02206f9d-f501-41dd-b76f-7e85d3b5633c"), "Check Rate", "A temperature measurement will be taken and evaluated at this rate");
        // The temperature check rate offers 1, 2, 3, 5, 10, 15 and 30 minutes.
        dp.addValueOption(R7GenericDeviceValueAlertsTemperatureCheckFrequency.R7GenericDeviceValueAlertsTemperatureCheckFrequency1min.ordinal(),context.getText(R.string._1_min));
        dp.addValueOption(R7GenericDeviceValueAlertsTemperatureCheckFrequency.R7GenericDeviceValueAlertsTemperatureCheckFrequency2min.ordinal(),context.getText(R.string._2_min));
        dp.addValueOption(R7GenericDeviceValueAlertsTemperatureCheckFrequency.R7GenericDeviceValueAlertsTemperatureCheckFrequency3min.ordinal(),context.getText(R.string._3_min));
        dp.addValueOption(R7GenericDeviceValueAlertsTemperatureCheckFrequency.R7GenericDeviceValueAlertsTemperatureCheckFrequency5min.ordinal(),context.getText(R.string._5_min));
        dp.addValueOption(R7GenericDeviceValueAlertsTemperatureCheckFrequency.R7GenericDeviceValueAlertsTemperatureCheckFrequency10min.ordinal(),context.getText(R.string._10_min));
        dp.addValueOption(R7GenericDeviceValueAlertsTemperatureCheckFrequency.R7GenericDeviceValueAlertsTemperatureCheckFrequency15min.ordinal(),context.getText(R.string._15_min));
        dp.addValueOption(R7GenericDeviceValueAlertsTemperatureCheckFrequency.R7GenericDeviceValueAlertsTemperatureCheckFrequency30min.ordinal(),context.getText(R.string._30_min));
        parameters().add(dp);
        temperatureAlertParameters.add(dp);


        // Cold alert temperature
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterAlertsColdTemperature.ordinal(), UUID.fromString("ff86be94-0f05-429c-9e95-26c4369637b0"), "Min Temperature", "A temperature alert will be generated if the measured temperature falls below this limit");
        // The minimum temperature offers 19 options from -40 to +50 in steps of 5: (50 - (-40)) /
        // 5 + 1 = 19. The labels are literal strings with explicit signs, and zero is written "0".
        dp.addValueOption(R7GenericDeviceValueAlertsColdTemperature.R7GenericDeviceValueAlertsColdTemperatureMinus40.ordinal(),"-40");
        dp.addValueOption(R7GenericDeviceValueAlertsColdTemperature.R7GenericDeviceValueAlertsColdTemperatureMinus35.ordinal(),"-35");
        dp.addValueOption(R7GenericDeviceValueAlertsColdTemperature.R7GenericDeviceValueAlertsColdTemperatureMinus30.ordinal(),"-30");
        dp.addValueOption(R7GenericDeviceValueAlertsColdTemperature.R7GenericDeviceValueAlertsColdTemperatureMinus25.ordinal(),"-25");
        dp.addValueOption(R7GenericDeviceValueAlertsColdTemperature.R7GenericDeviceValueAlertsColdTemperatureMinus20.ordinal(),"-20");
        dp.addValueOption(R7GenericDeviceValueAlertsColdTemperature.R7GenericDeviceValueAlertsColdTemperatureMinus15.ordinal(),"-15");
        dp.addValueOption(R7GenericDeviceValueAlertsColdTemperature.R7GenericDeviceValueAlertsColdTemperatureMinus10.ordinal(),"-10");
        dp.addValueOption(R7GenericDeviceValueAlertsColdTemperature.R7GenericDeviceValueAlertsColdTemperatureMinus5.ordinal(),"-5");
        dp.addValueOption(R7GenericDeviceValueAlertsColdTemperature.R7GenericDeviceValueAlertsColdTemperatureZero.ordinal(),"0");
        dp.addValueOption(R7GenericDeviceValueAlertsColdTemperature.R7GenericDeviceValueAlertsColdTemperaturePlus5.ordinal(),"+5");
        dp.addValueOption(R7GenericDeviceValueAlertsColdTemperature.R7GenericDeviceValueAlertsColdTemperaturePlus10.ordinal(),"+10");
        dp.addValueOption(R7GenericDeviceValueAlertsColdTemperature.R7GenericDeviceValueAlertsColdTemperaturePlus15.ordinal(),"+15");
        dp.addValueOption(R7GenericDeviceValueAlertsColdTemperature.R7GenericDeviceValueAlertsColdTemperaturePlus20.ordinal(),"+20");
        dp.addValueOption(R7GenericDeviceValueAlertsColdTemperature.R7GenericDeviceValueAlertsColdTemperaturePlus25.ordinal(),"+25");
        dp.addValueOption(R7GenericDeviceValueAlertsColdTemperature.R7GenericDeviceValueAlertsColdTemperaturePlus30.ordinal(),"+30");
        dp.addValueOption(R7GenericDeviceValueAlertsColdTemperature.R7GenericDeviceValueAlertsColdTemperaturePlus35.ordinal(),"+35");
        dp.addValueOption(R7GenericDeviceValueAlertsColdTemperature.R7GenericDeviceValueAlertsColdTemperaturePlus40.ordinal(),"+40");
        dp.addValueOption(R7GenericDeviceValueAlertsColdTemperature.R7GenericDeviceValueAlertsColdTemperaturePlus45.ordinal(),"+45");
        dp.addValueOption(R7GenericDeviceValueAlertsColdTemperature.R7GenericDeviceValueAlertsColdTemperaturePlus50.ordinal(),"+50");
        parameters().add(dp);
        temperatureAlertParameters.add(dp);


        // Hot alert temperature
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterAlertsHotTemperature.ordinal(), UUID.fromString("04d9e48b-80a4-45d4-bfc4-9d2b8f80a257"), "Max Temperature", "A temperature alert will be generated if the measured temperature exceeds this limit");
        // The maximum temperature uses the same 19-value range as the minimum. The option lists
        // alone do not stop a maximum being set below the minimum.
        dp.addValueOption(R7GenericDeviceValueAlertsHotTemperature.R7GenericDeviceValueAlertsHotTemperatureMinus40.ordinal(),"-40");
        dp.addValueOption(R7GenericDeviceValueAlertsHotTemperature.R7GenericDeviceValueAlertsHotTemperatureMinus35.ordinal(),"-35");
        dp.addValueOption(R7GenericDeviceValueAlertsHotTemperature.R7GenericDeviceValueAlertsHotTemperatureMinus30.ordinal(),"-30");
        dp.addValueOption(R7GenericDeviceValueAlertsHotTemperature.R7GenericDeviceValueAlertsHotTemperatureMinus25.ordinal(),"-25");
        dp.addValueOption(R7GenericDeviceValueAlertsHotTemperature.R7GenericDeviceValueAlertsHotTemperatureMinus20.ordinal(),"-20");
        dp.addValueOption(R7GenericDeviceValueAlertsHotTemperature.R7GenericDeviceValueAlertsHotTemperatureMinus15.ordinal(),"-15");
        dp.addValueOption(R7GenericDeviceValueAlertsHotTemperature.R7GenericDeviceValueAlertsHotTemperatureMinus10.ordinal(),"-10");
        dp.addValueOption(R7GenericDeviceValueAlertsHotTemperature.R7GenericDeviceValueAlertsHotTemperatureMinus5.ordinal(),"-5");
        dp.addValueOption(R7GenericDeviceValueAlertsHotTemperature.R7GenericDeviceValueAlertsHotTemperatureZero.ordinal(),"0");
        dp.addValueOption(R7GenericDeviceValueAlertsHotTemperature.R7GenericDeviceValueAlertsHotTemperaturePlus5.ordinal(),"+5");
        dp.addValueOption(R7GenericDeviceValueAlertsHotTemperature.R7GenericDeviceValueAlertsHotTemperaturePlus10.ordinal(),"+10");
        dp.addValueOption(R7GenericDeviceValueAlertsHotTemperature.R7GenericDeviceValueAlertsHotTemperaturePlus15.ordinal(),"+15");
        dp.addValueOption(R7GenericDeviceValueAlertsHotTemperature.R7GenericDeviceValueAlertsHotTemperaturePlus20.ordinal(),"+20");
        dp.addValueOption(R7GenericDeviceValueAlertsHotTemperature.R7GenericDeviceValueAlertsHotTemperaturePlus25.ordinal(),"+25");
        dp.addValueOption(R7GenericDeviceValueAlertsHotTemperature.R7GenericDeviceValueAlertsHotTemperaturePlus30.ordinal(),"+30");
        dp.addValueOption(R7GenericDeviceValueAlertsHotTemperature.R7GenericDeviceValueAlertsHotTemperaturePlus35.ordinal(),"+35");
        dp.addValueOption(R7GenericDeviceValueAlertsHotTemperature.R7GenericDeviceValueAlertsHotTemperaturePlus40.ordinal(),"+40");
        dp.addValueOption(R7GenericDeviceValueAlertsHotTemperature.R7GenericDeviceValueAlertsHotTemperaturePlus45.ordinal(),"+45");
        dp.addValueOption(R7GenericDeviceValueAlertsHotTemperature.R7GenericDeviceValueAlertsHotTemperaturePlus50.ordinal(),"+50");
        parameters().add(dp);
        temperatureAlertParameters.add(dp);


        // External Power Availability
        if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeExternalPowerAvailability))
        {
            // Created only with the ExternalPowerAvailability capability. Unlimited and Limited
            // are always offered when it exists, and the UnlimitedActivate mode also needs the
            // ActivationMode capability.
            dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterExternalPowerAvailability.ordinal(), UUID.fromString("77a0c07d-0e16-4f61-8b38-42d19e7aed7d"),"External Power Mode", "Controls how power is managed when operating from external power");
            dp.addValueOption(R7GenericDeviceValueExternalPowerAvailiability.R7GenericDeviceValueExternalPowerAvailiabilityUnlimited.ordinal(),context.getText(R.string.unlimited));
            dp.addValueOption(R7GenericDeviceValueExternalPowerAvailiability.R7GenericDeviceValueExternalPowerAvailiabilityLimited.ordinal(),context.getText(R.string.limited));
            if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeActivationMode)) {
                dp.addValueOption(R7GenericDeviceValueExternalPowerAvailiability.R7GenericDeviceValueExternalPowerAvailiabilityUnlimitedActivate.ordinal(),context.getText(R.string.unlimitedactivate));
            }
            parameters().add(dp);
            externalPowerParameters.add(dp);
        }


        // External data settings are hidden in iridium360 builds
        if (!context.getPackageName().contains("iridium360")) {
            // The whole block is skipped when the app's package name contains "iridium360". That
            // removes MOB Watcher, Serial Mode, Sample Rate, Baud Rate and also Input Sensitivity,
            // even though Input Sensitivity belongs to the advanced settings group. MOB Watcher
            // itself further depends on its own capability.
            if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeMobWatcher)) {
                dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterExternalMobWatcher.ordinal(),UUID.fromString("2c000f67-6710-4ede-be23-3389b9ea3a8e"), "MOB Watcher", "MOB Watcher can continuously monitor a NMEA source and generate an alert if a MOB message is seen");
                dp.addValueOption(R7GenericDeviceValueExternalMobWatcher.R7GenericDeviceValueExternalMobWatcherOff.ordinal(), context.getText(R.string.off));
                dp.addValueOption(R7GenericDeviceValueExternalMobWatcher.R7GenericDeviceValueExternalMobWatcherOn.ordinal(), context.getText(R.string.on));
                parameters().add(dp);
                externalDataParameters.add(dp);
            }

            // Serial mode options for TS and GF devices
            if (DeviceCapabilities.isTs(this) || DeviceCapabilities.isGf(this)) {
                // Serial Mode is created only for TS or GF devices, as reported by
                // DeviceCapabilities. Off, NMEA, Hydrosphere and Serial API are always offered, in
                // that order.
                dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterExternalStatus.ordinal(), UUID.fromString("694edc49-8e35-48b0-84ad-ef2a20814589"), "Serial Mode", "Additional data can be transmitted from external sources");
                dp.addValueOption(R7GenericDeviceValueExternalStatus.R7GenericDeviceValueExternalStatusOff.ordinal(), context.getText(R.string.off));
                dp.addValueOption(R7GenericDeviceValueExternalStatus.R7GenericDeviceValueExternalStatusNMEA.ordinal(),context.getText(R.string.nmea));
                dp.addValueOption(R7GenericDeviceValueExternalStatus.R7GenericDeviceValueExternalStatusHydrosphere.ordinal(), "Hydrosphere");
                dp.addValueOption(R7GenericDeviceValueExternalStatus.R7GenericDeviceValueExternalStatusSerialApi.ordinal(),context.getText(R.string.serial_api));
                // Each extra serial source is appended after the four base options, only when its
                // own capability is present, in a fixed order: Maximet, MMGMX200, Wave, V-WTP3,
                // Dalia FPSO. A device with none of them sees only the base four.
                if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeMaximet)) {
                    dp.addValueOption(R7GenericDeviceValueExternalStatus.R7GenericDeviceValueExternalStatusMaximet.ordinal(), "Maximet");
                }
                if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeMaximetGmx200)) {
                    dp.addValueOption(R7GenericDeviceValueExternalStatus.R7GenericDeviceValueExternalStatusMaximetGmx200.ordinal(), "MMGMX200");
                }
                if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeWave)) {
                    dp.addValueOption(R7GenericDeviceValueExternalStatus.R7GenericDeviceValueExternalStatusWave.ordinal(), context.getText(R.string.wave));
                }
                if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeVWTP3)) {
                    dp.addValueOption(R7GenericDeviceValueExternalStatus.R7GenericDeviceValueExternalStatusVWTP3.ordinal(), "V-WTP3");
                }
                if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeDaliaFPSO)) {
                    dp.addValueOption(R7GenericDeviceValueExternalStatus.DeviceCapabilityTypeDaliaFPSO.ordinal(), "Dalia FPSO");
                }
                parameters().add(dp);
                externalDataParameters.add(dp);

            }
            // External sample rate and baud rate
            dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterExternalSampleRate.ordinal(), UUID.fromString("671ea868-389f-406f-bae9-5a5f6fd8d858"), "Sample Rate", "External data sample rate. This typically affects averaging in certain applications");
            // Sample Rate and Baud Rate are added outside iridium360 builds even when Serial Mode
            // is absent. The sample rates offered are 5, 10, 20, 40 and 60 seconds.
            dp.addValueOption(R7GenericDeviceValueExternalSampleRate.R7GenericDeviceValueExternalSampleRate5sec.ordinal(),context.getText(R.string._5_sec));
            dp.addValueOption(R7GenericDeviceValueExternalSampleRate.R7GenericDeviceValueExternalSampleRate10sec.ordinal(),context.getText(R.string._10_sec));
            dp.addValueOption(R7GenericDeviceValueExternalSampleRate.R7GenericDeviceValueExternalSampleRate20sec.ordinal(),context.getText(R.string._20_sec));
            dp.addValueOption(R7GenericDeviceValueExternalSampleRate.R7GenericDeviceValueExternalSampleRate40sec.ordinal(),context.getText(R.string._40_sec));
            dp.addValueOption(R7GenericDeviceValueExternalSampleRate.R7GenericDeviceValueExternalSampleRate60sec.ordinal(),context.getText(R.string._60_sec));
            parameters().add(dp);
            externalDataParameters.add(dp);

            dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterExternalBaudRate.ordinal(), UUID.fromString("c231c3a2-dddf-4cc0-af13-f57d1e7deda4"), "Baud Rate", "External serial baud rate");
            // Six standard serial speeds, from 4800 to 115200, with the numbers written as literal
            // labels.
            dp.addValueOption(R7GenericDeviceValueExternalBaudRate.R7GenericDeviceValueExternalBaudRate4800.ordinal(),"4800");
            dp.addValueOption(R7GenericDeviceValueExternalBaudRate.R7GenericDeviceValueExternalBaudRate9600.ordinal(),"9600");
            dp.addValueOption(R7GenericDeviceValueExternalBaudRate.R7GenericDeviceValueExternalBaudRate19200.ordinal(),"19200");
            dp.addValueOption(R7GenericDeviceValueExternalBaudRate.R7GenericDeviceValueExternalBaudRate38400.ordinal(),"38400");
            dp.addValueOption(R7GenericDeviceValueExternalBaudRate.R7GenericDeviceValueExternalBaudRate57600.ordinal(),"57600");
            dp.addValueOption(R7GenericDeviceValueExternalBaudRate.R7GenericDeviceValueExternalBaudRate115200.ordinal(),"115200");
            parameters().add(dp);
            externalDataParameters.add(dp);


            if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeInputSensitivity)) {
                // Although it is created inside the external-data block, Input Sensitivity goes to
                // advancedSettingsParameters and appears under Settings > Advanced. The five
                // options run from all inputs fast down to all slow.
                dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterInputSensitivity.ordinal(), UUID.fromString("7a927293-6070-4c2c-a731-f34b57fdb7be"), "Input Sensitivity", "Controls how sensitive the external switch inputs are to rapid changes in state.");
                dp.addValueOption(R7GenericDeviceValueInputSensitivity.R7GenericDeviceValueInputSensitivityFast0123.ordinal(), context.getText(R.string.all_fast));
                dp.addValueOption(R7GenericDeviceValueInputSensitivity.R7GenericDeviceValueInputSensitivityFast012.ordinal(), context.getText(R.string._012_fast));
                dp.addValueOption(R7GenericDeviceValueInputSensitivity.R7GenericDeviceValueInputSensitivityFast01.ordinal(),  context.getText(R.string._01_fast));
                dp.addValueOption(R7GenericDeviceValueInputSensitivity.R7GenericDeviceValueInputSensitivityFast0.ordinal(),  context.getText(R.string._0_fast));
                dp.addValueOption(R7GenericDeviceValueInputSensitivity.R7GenericDeviceValueInputSensitivityAllSlow.ordinal(),  context.getText(R.string.all_slow));
                parameters().add(dp);
                advancedSettingsParameters.add(dp);
            }
        }


        // GPS - early wakeup
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterGPSEarlyWakeup.ordinal(), UUID.fromString("58d4761a-ebcf-417d-85c9-b2ba5b4fb1d4"), "Early Wakeup", "Specifies the number of seconds before a scheduled transmission time that the GPS is switched on for acquisition. Extending this time may help with position accurary, at the expense of power usage.");
        // The early wakeup choices are 20, 40, 60, 120, 180 and 240 seconds before a scheduled
        // transmission.
        dp.addValueOption(R7GenericDeviceValueGPSEarlyWakeup.R7GenericDeviceValueGPSEarlyWakeup20sec.ordinal(),context.getText(R.string._20_sec));
        dp.addValueOption(R7GenericDeviceValueGPSEarlyWakeup.R7GenericDeviceValueGPSEarlyWakeup40sec.ordinal(),context.getText(R.string._40_sec));
        dp.addValueOption(R7GenericDeviceValueGPSEarlyWakeup.R7GenericDeviceValueGPSEarlyWakeup60sec.ordinal(),context.getText(R.string._60_sec));
        dp.addValueOption(R7GenericDeviceValueGPSEarlyWakeup.R7GenericDeviceValueGPSEarlyWakeup120sec.ordinal(),context.getText(R.string._120_sec));
        dp.addValueOption(R7GenericDeviceValueGPSEarlyWakeup.R7GenericDeviceValueGPSEarlyWakeup180sec.ordinal(),context.getText(R.string._180_sec));
        dp.addValueOption(R7GenericDeviceValueGPSEarlyWakeup.R7GenericDeviceValueGPSEarlyWakeup240sec.ordinal(),context.getText(R.string._240_sec));
        parameters().add(dp);
        gpsModelParameters.add(dp);


        // Navigation mode - 2D/3D
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterGPSMode.ordinal(), UUID.fromString("9cd89e19-3108-4cba-8b80-d7cfe100fe47"), "Navigation Mode", "Choose whether 2D fixes are acceptable, or if 3D fixes are required");
        // The navigation mode has just two options, 2D and 3D, both with localized labels.
        dp.addValueOption(R7GenericDeviceValueGPSMode.R7GenericDeviceValueGPSMode2D.ordinal(), context.getText(R.string._2d));
        dp.addValueOption(R7GenericDeviceValueGPSMode.R7GenericDeviceValueGPSMode3D.ordinal(), context.getText(R.string._3d));
        parameters().add(dp);
        gpsModelParameters.add(dp);


        // require sequential fixes
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterGPSFixesBeforeAccept.ordinal(), UUID.fromString("2ba1ee0c-1637-46cd-adee-5724eeb39fc2"), "Fixes Before Accept", "The GPS must acquire and maintain a good position fix for a number of seconds before the position is accepted.  Increasing this can improve accuracy of SOG/COG in low-power applications.");
        // The required count can be 1, 5, 10 or 20, each keyed by its Fixesbeforeaccept constant.
        dp.addValueOption(R7GenericDeviceValueGPSFixesbeforeaccept.R7GenericDeviceValueGPSFixesbeforeaccept1Fix.ordinal(), context.getText(R.string._1_fix));
        dp.addValueOption(R7GenericDeviceValueGPSFixesbeforeaccept.R7GenericDeviceValueGPSFixesbeforeaccept5Fix.ordinal(), context.getText(R.string._5_fix));
        dp.addValueOption(R7GenericDeviceValueGPSFixesbeforeaccept.R7GenericDeviceValueGPSFixesbeforeaccept10Fix.ordinal(), context.getText(R.string._10_fix));
        dp.addValueOption(R7GenericDeviceValueGPSFixesbeforeaccept.R7GenericDeviceValueGPSFixesbeforeaccept20Fix.ordinal(), context.getText(R.string._20_fix));
        parameters().add(dp);
        gpsModelParameters.add(dp);


        // GPS power state
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterGPSHotStatus.ordinal(), UUID.fromString("bd7e15c7-4389-4834-9568-bf9997c6ccaa"), "GPS Hot Enabled", "The GPS can be permanently switched on, which will improve position accuracy and time-to-fix, but will consume much more power.");
        // The GPS hot setting is an Off/On switch and the last of the four GPS parameters every
        // device gets.
        dp.addValueOption(R7GenericDeviceValueGPSHotStatus.R7GenericDeviceValueGPSHotStatusOff.ordinal(),context.getText(R.string.off));
        dp.addValueOption(R7GenericDeviceValueGPSHotStatus.R7GenericDeviceValueGPSHotStatusOn.ordinal(),context.getText(R.string.on));
        parameters().add(dp);
        gpsModelParameters.add(dp);


        // GPX Logging Status
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterGpxLoggingStatus.ordinal(), UUID.fromString("9524c783-5fed-415f-ba7a-bf29cba1aea1"), "Position Log Enabled", "Position can be logged to internal memory");
        // The Position Log switch leads the Logging group, followed by its rate.
        dp.addValueOption(R7GenericDeviceValueGpxLoggingStatus.R7GenericDeviceValueGpxLoggingStatusOff.ordinal(),context.getText(R.string.off));
        dp.addValueOption(R7GenericDeviceValueGpxLoggingStatus.R7GenericDeviceValueGpxLoggingStatusOn.ordinal(),context.getText(R.string.on));
        parameters().add(dp);
        gpxLoggingParameters.add(dp);


        // GPX Logging Period
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterGpxLoggingPeriod.ordinal(), UUID.fromString("9d1ef19c-4e96-4e1a-8e74-691eae8be429"), "Position Log Rate", "Positions will be logged at this rate");
        // Eleven log rates are offered, from 1 second to 60 minutes.
        dp.addValueOption(R7GenericDeviceValueGpxLoggingPeriod.R7GenericDeviceValueGpxLoggingPeriod1Sec.ordinal(),context.getText(R.string._1_sec));
        dp.addValueOption(R7GenericDeviceValueGpxLoggingPeriod.R7GenericDeviceValueGpxLoggingPeriod5Sec.ordinal(),context.getText(R.string._5_sec));
        dp.addValueOption(R7GenericDeviceValueGpxLoggingPeriod.R7GenericDeviceValueGpxLoggingPeriod10Sec.ordinal(),context.getText(R.string._10_sec));
        dp.addValueOption(R7GenericDeviceValueGpxLoggingPeriod.R7GenericDeviceValueGpxLoggingPeriod30Sec.ordinal(),context.getText(R.string._30_sec));
        dp.addValueOption(R7GenericDeviceValueGpxLoggingPeriod.R7GenericDeviceValueGpxLoggingPeriod1Min.ordinal(),context.getText(R.string._1_min));
        dp.addValueOption(R7GenericDeviceValueGpxLoggingPeriod.R7GenericDeviceValueGpxLoggingPeriod5Min.ordinal(),context.getText(R.string._5_min));
        dp.addValueOption(R7GenericDeviceValueGpxLoggingPeriod.R7GenericDeviceValueGpxLoggingPeriod10Min.ordinal(),context.getText(R.string._10_min));
        dp.addValueOption(R7GenericDeviceValueGpxLoggingPeriod.R7GenericDeviceValueGpxLoggingPeriod15Min.ordinal(),context.getText(R.string._15_min));
        dp.addValueOption(R7GenericDeviceValueGpxLoggingPeriod.R7GenericDeviceValueGpxLoggingPeriod20Min.ordinal(),context.getText(R.string._20_min));
        dp.addValueOption(R7GenericDeviceValueGpxLoggingPeriod.R7GenericDeviceValueGpxLoggingPeriod30Min.ordinal(),context.getText(R.string._30_min));
        dp.addValueOption(R7GenericDeviceValueGpxLoggingPeriod.R7GenericDeviceValueGpxLoggingPeriod60Min.ordinal(),context.getText(R.string._60_min));
        parameters().add(dp);
        gpxLoggingParameters.add(dp);


        // MailBox Check Status
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterMailboxCheckStatus.ordinal(), UUID.fromString("40a40e43-8ac5-42a4-ae1c-7f822194a671"), "Enabled", "A mailbox check causes the device to communicate with the satellite network to see if there are any MT messages waiting to download.");
        // The mailbox switch is always created. Its check rate follows as the second member of the
        // Mailbox group.
        dp.addValueOption(R7GenericDeviceValueMailboxCheckStatus.R7GenericDeviceValueMailboxCheckStatusOff.ordinal(),context.getText(R.string.off));
        dp.addValueOption(R7GenericDeviceValueMailboxCheckStatus.R7GenericDeviceValueMailboxCheckStatusOn.ordinal(),context.getText(R.string.on));
        parameters().add(dp);
        mailboxParameters.add(dp);


        // Mailbox Check Rate
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterMailboxCheckFrequency.ordinal(), UUID.fromString("679b8ff1-7c36-49b4-9d16-8b7703eed2bf"), "Check Rate", "A mailbox check will occur at this rate");
        // Thirteen check rates are offered, from 5 to 720 minutes. Unlike the tracking rates, the
        // longer periods use minute labels such as "720 min" rather than hours.
        dp.addValueOption(R7GenericDeviceValueMailboxCheckFrequency.R7GenericDeviceValueMailboxCheckFrequency5min.ordinal(),context.getText(R.string._5_min));
        dp.addValueOption(R7GenericDeviceValueMailboxCheckFrequency.R7GenericDeviceValueMailboxCheckFrequency10min.ordinal(),context.getText(R.string._10_min));
        dp.addValueOption(R7GenericDeviceValueMailboxCheckFrequency.R7GenericDeviceValueMailboxCheckFrequency15min.ordinal(),context.getText(R.string._15_min));
        dp.addValueOption(R7GenericDeviceValueMailboxCheckFrequency.R7GenericDeviceValueMailboxCheckFrequency20min.ordinal(),context.getText(R.string._20_min));
        dp.addValueOption(R7GenericDeviceValueMailboxCheckFrequency.R7GenericDeviceValueMailboxCheckFrequency30min.ordinal(),context.getText(R.string._30_min));
        dp.addValueOption(R7GenericDeviceValueMailboxCheckFrequency.R7GenericDeviceValueMailboxCheckFrequency60min.ordinal(),context.getText(R.string._60_min));
        dp.addValueOption(R7GenericDeviceValueMailboxCheckFrequency.R7GenericDeviceValueMailboxCheckFrequency90min.ordinal(),context.getText(R.string._90_min));
        dp.addValueOption(R7GenericDeviceValueMailboxCheckFrequency.R7GenericDeviceValueMailboxCheckFrequency120min.ordinal(),context.getText(R.string._120_min));
        dp.addValueOption(R7GenericDeviceValueMailboxCheckFrequency.R7GenericDeviceValueMailboxCheckFrequency180min.ordinal(),context.getText(R.string._180_min));
        dp.addValueOption(R7GenericDeviceValueMailboxCheckFrequency.R7GenericDeviceValueMailboxCheckFrequency240min.ordinal(),context.getText(R.string._240_min));
        dp.addValueOption(R7GenericDeviceValueMailboxCheckFrequency.R7GenericDeviceValueMailboxCheckFrequency360min.ordinal(),context.getText(R.string._360_min));
        dp.addValueOption(R7GenericDeviceValueMailboxCheckFrequency.R7GenericDeviceValueMailboxCheckFrequency480min.ordinal(),context.getText(R.string._480_min));
        dp.addValueOption(R7GenericDeviceValueMailboxCheckFrequency.R7GenericDeviceValueMailboxCheckFrequency720min.ordinal(),context.getText(R.string._720_min));
        parameters().add(dp);
        mailboxParameters.add(dp);


        // Data format
        if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeTransmissionFormat))
        {
            // Data Format exists only with the TransmissionFormat capability and offers Standard
            // or Compact. It is grouped under Settings > Advanced.
            dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterTransmissionFormat.ordinal(), UUID.fromString("03639c2c-291c-452b-a54a-07277a0fa95d"), "Data Format", "Configures the data exchange format");
            dp.addValueOption(R7GenericDeviceValueTransmissionFormat.R7GenericDeviceValueTransmissionFormatStandard.ordinal(), context.getText(R.string.standard));
            dp.addValueOption(R7GenericDeviceValueTransmissionFormat.R7GenericDeviceValueTransmissionFormatCompact.ordinal(), context.getText(R.string.compact));
            parameters().add(dp);
            advancedSettingsParameters.add(dp);
        }

        // These helpers append their parameters after the core set, so their entries follow it in
        // parameters(). Every one of them reads the context field and must therefore run before it
        // is cleared below.
        addNotifyParameter();
        addContextualReportingParameters();
        addGprsSettings();
        addAirborneParameters();
        addHoverResumeParameters();

        // Must follow every addition, including those from the helpers above, because the index is
        // built once from parameters() and never updated.
        indexParametersByAttributeId();

        // Builds the group tree from the group lists filled so far, so it also has to run after
        // every addition. Clearing context afterwards is harmless for grouping because getBrand
        // reads its Context from ConnectComms, not from this field.
        buildParameterGroups();

        // release context reference
        context = null;
    }

	/**
	 * Creates Notification Style only with the Notify capability. None and Audible are always
	 * offered, and Visual and Both only when supportsVisualNotification holds. The parameter lands
	 * in externalPowerParameters and so shows at the top of the Settings group.
	 */
	private void addNotifyParameter(){
		
		if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeNotify)){
			DeviceParameter tmpDP;
	
			tmpDP = new DeviceParameter(	R7GenericDeviceParameter.R7GenericDeviceParameterNotify.ordinal(),
											UUID.fromString("e4ea5871-3ed2-4988-9bbb-6934238bdbe5"), 
											"Notification Style",
											"Notifications of alerts, messages etc can be audible or visual");
		
			// note, we only add options if they are supported
			tmpDP.addValueOption(R7GenericDeviceValueAlertsNotify.R7GenericDeviceValueAlertsNotifyNone.ordinal(), context.getText(R.string.none));

			// Audible, like None, is added for every device that has the Notify capability.
			tmpDP.addValueOption(R7GenericDeviceValueAlertsNotify.R7GenericDeviceValueAlertsNotifyAudible.ordinal(), context.getText(R.string.audible));

			// Visual and Both are added together or not at all, so a device never gets Both
			// without Visual.
			if (DeviceCapabilities.supportsVisualNotification(this)) {
				tmpDP.addValueOption(R7GenericDeviceValueAlertsNotify.R7GenericDeviceValueAlertsNotifyVisual.ordinal(), context.getText(R.string.visual));
				tmpDP.addValueOption(R7GenericDeviceValueAlertsNotify.R7GenericDeviceValueAlertsNotifyBoth.ordinal(), context.getText(R.string.both));
			}

			parameters().add(tmpDP);				
			
			// Adding it here rather than to a dedicated list is what places it in the top-level
			// Settings group.
			externalPowerParameters.add(tmpDP);
		}

	}
	
	
	/**
	 * Adds the distress context trio whenever ContextualReporting is supported. The cellular trio
	 * is added too, but only if GPRS is attached at that moment. Because this runs once in the
	 * constructor, a later change in GPRS attachment does not add or remove these parameters.
	 */
	private void addContextualReportingParameters(){
			/*******************************************************************************
			 * handle contextual reporting parameters
			 *******************************************************************************/
			DeviceParameter tmpDP;

			// The ConnectComms singleton is fetched before the capability check, but it is used
			// only for the GPRS attachment test that gates the cellular parameters.
			ConnectComms connectComms = ConnectComms.getConnectComms();
			final DeviceCapabilityType dct_cr = DeviceCapabilityType.DeviceCapabilityTypeContextualReporting;
			// Nothing is added when ContextualReporting is absent. The distress and cellular lists
			// then stay empty, and buildParameterGroups checks the same capability before
			// attaching their subgroups.
			if (DeviceCapabilities.isSupported(this,dct_cr)){
				
				/*******************************************************************************
				 * Distress frequency
				 *******************************************************************************/
				
				tmpDP = new DeviceParameter(	R7GenericDeviceParameter.R7GenericDeviceParameterDistressFrequency.ordinal(),
												UUID.fromString("f36ecb94-0926-4add-ae8d-bdefa87cadab"),
												"Transmit Rate", "The rate at which routine positions are transmitted, whilst in distress context");
		

				// note, we only add options if they are supported
				
						
				if (DeviceCapabilities.isSupported(this,DeviceCapabilityType.DeviceCapabilityTypeContinuous)){
					// Continuous is offered at the head of the distress rate list only with the
					// Continuous capability.
					tmpDP.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequencyContinuous.ordinal(), context.getText(R.string.continuous));
				}
			
			
				// The 15 and 30 second distress rates are gated by FastCellular, matching the
				// satellite list.
				if(DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeFastCellular)){
					tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency15sec.ordinal(), context.getText(R.string._15_sec));
					tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency30sec.ordinal(), context.getText(R.string._30_sec));
				}
			
				// Unlike the satellite list, the distress list adds 1 to 4, 6, 8 and 12 minutes
				// and 24 hours without further capability checks. Being inside the
				// ContextualReporting branch is enough. Without the Continuous and FastCellular
				// capabilities that gives 21 options, including Burst.
				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency1min.ordinal(), context.getText(R.string._1_min));
				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency2min.ordinal(), context.getText(R.string._2_min));
				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency3min.ordinal(), context.getText(R.string._3_min));
				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency4min.ordinal(), context.getText(R.string._4_min));
				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency5min.ordinal(), context.getText(R.string._5_min));
				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency6min.ordinal(), context.getText(R.string._6_min));
				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency8min.ordinal(), context.getText(R.string._8_min));
				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency10min.ordinal(), context.getText(R.string._10_min));
				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency12min.ordinal(), context.getText(R.string._12_min));
				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency15min.ordinal(), context.getText(R.string._15_min));
				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency20min.ordinal(), context.getText(R.string._20_min));
				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency30min.ordinal(), context.getText(R.string._30_min));
				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency60min.ordinal(), context.getText(R.string._1_hour));
				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency90min.ordinal(), context.getText(R.string._90_min));
				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency120min.ordinal(), context.getText(R.string._2_hours));
				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency180min.ordinal(), context.getText(R.string._180_min));
				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency240min.ordinal(), context.getText(R.string._4_hours));
				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency360min.ordinal(), context.getText(R.string._6_hours));
				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency480min.ordinal(), context.getText(R.string._8_hours));
				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency720min.ordinal(), context.getText(R.string._12_hours));

				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency1440min.ordinal(), context.getText(R.string._24_hours));

				// Burst is always the final distress option, just as in the satellite and cellular
				// rate lists.
				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequencyBurst.ordinal(), context.getText(R.string.burst));

				parameters().add(tmpDP);				
				// The distress trio goes to its own list, which forms the Tracking > Distress
				// Context subgroup.
				distressContextParameters.add(tmpDP);
					
				// distress burst fix period
				tmpDP = new DeviceParameter(	R7GenericDeviceParameter.R7GenericDeviceParameterDistressBurstFixPeriod.ordinal(),
												UUID.fromString("250926a5-d2de-45ea-802d-51c330255e60"),
												"Burst Position Fix Rate",
												"Burst mode allows multiple positions within the same transmission. Select how often a position should be acquired. For example, selecting 5-minute position fixes with a 20-minute transmission rate will cause each transmission to contain 4 position fixes.");
										
				// The distress burst list includes 20 minutes for every device with
				// ContextualReporting. The satellite list needs RevisedFrequency for that entry.
				tmpDP.addValueOption(R7GenericDeviceValueDistressBurstFixPeriod.R7GenericDeviceValueDistressBurstFixPeriod5sec.ordinal(), context.getText(R.string._5_sec));
				tmpDP.addValueOption(R7GenericDeviceValueDistressBurstFixPeriod.R7GenericDeviceValueDistressBurstFixPeriod10sec.ordinal(), context.getText(R.string._10_sec));
				tmpDP.addValueOption(R7GenericDeviceValueDistressBurstFixPeriod.R7GenericDeviceValueDistressBurstFixPeriod15sec.ordinal(), context.getText(R.string._15_sec));
				tmpDP.addValueOption(R7GenericDeviceValueDistressBurstFixPeriod.R7GenericDeviceValueDistressBurstFixPeriod20sec.ordinal(), context.getText(R.string._20_sec));
				tmpDP.addValueOption(R7GenericDeviceValueDistressBurstFixPeriod.R7GenericDeviceValueDistressBurstFixPeriod30sec.ordinal(), context.getText(R.string._30_sec));
				tmpDP.addValueOption(R7GenericDeviceValueDistressBurstFixPeriod.R7GenericDeviceValueDistressBurstFixPeriod1min.ordinal(), context.getText(R.string._1_min));
				tmpDP.addValueOption(R7GenericDeviceValueDistressBurstFixPeriod.R7GenericDeviceValueDistressBurstFixPeriod2min.ordinal(), context.getText(R.string._2_min));
				tmpDP.addValueOption(R7GenericDeviceValueDistressBurstFixPeriod.R7GenericDeviceValueDistressBurstFixPeriod5min.ordinal(), context.getText(R.string._5_min));
				tmpDP.addValueOption(R7GenericDeviceValueDistressBurstFixPeriod.R7GenericDeviceValueDistressBurstFixPeriod10min.ordinal(), context.getText(R.string._10_min));
				tmpDP.addValueOption(R7GenericDeviceValueDistressBurstFixPeriod.R7GenericDeviceValueDistressBurstFixPeriod15min.ordinal(), context.getText(R.string._15_min));
				tmpDP.addValueOption(R7GenericDeviceValueDistressBurstFixPeriod.R7GenericDeviceValueDistressBurstFixPeriod20min.ordinal(), context.getText(R.string._20_min));
				
				parameters().add(tmpDP);				
				distressContextParameters.add(tmpDP);
				
				// distress burst transmit period
				tmpDP = new DeviceParameter(	R7GenericDeviceParameter.R7GenericDeviceParameterDistressBurstTransmitPeriod.ordinal(),
												UUID.fromString("22d5dca5-344d-4297-a373-1c7065a38bc8"),
												"Burst Transmit Rate",
												"Burst mode allows multiple positions within the same transmission. Select the rate of transmission");
				
				// These labels are built as Integer.toString(n) + " min". That gives the same
				// text, such as "1 min" or "60 min", as the literal labels on the satellite burst
				// transmit parameter.
				tmpDP.addValueOption(R7GenericDeviceValueDistressBurstTransmitPeriod.R7GenericDeviceValueDistressBurstTransmitPeriod1min.ordinal(), Integer.toString(1) + " min");
				tmpDP.addValueOption(R7GenericDeviceValueDistressBurstTransmitPeriod.R7GenericDeviceValueDistressBurstTransmitPeriod2min.ordinal(), Integer.toString(2) + " min");
				tmpDP.addValueOption(R7GenericDeviceValueDistressBurstTransmitPeriod.R7GenericDeviceValueDistressBurstTransmitPeriod5min.ordinal(), Integer.toString(5) + " min");
				tmpDP.addValueOption(R7GenericDeviceValueDistressBurstTransmitPeriod.R7GenericDeviceValueDistressBurstTransmitPeriod10min.ordinal(), Integer.toString(10) + " min");
				tmpDP.addValueOption(R7GenericDeviceValueDistressBurstTransmitPeriod.R7GenericDeviceValueDistressBurstTransmitPeriod15min.ordinal(), Integer.toString(15) + " min");
				tmpDP.addValueOption(R7GenericDeviceValueDistressBurstTransmitPeriod.R7GenericDeviceValueDistressBurstTransmitPeriod30min.ordinal(), Integer.toString(30) + " min");
				tmpDP.addValueOption(R7GenericDeviceValueDistressBurstTransmitPeriod.R7GenericDeviceValueDistressBurstTransmitPeriod60min.ordinal(), Integer.toString(60) + " min");
	
				parameters().add(tmpDP);				
				distressContextParameters.add(tmpDP);

				// cellular frequency
				if (connectComms.isGprsAttached()){

									
					// Reached only when GPRS is attached while the device object is constructed.
					// The cellular transmit rate mirrors the distress rate list option for option,
					// with the same capability gates on Continuous and the fast rates.
					tmpDP = new DeviceParameter(	R7GenericDeviceParameter.R7GenericDeviceParameterCellularFrequency.ordinal(),
													UUID.fromString("6c0d60e3-0be7-4363-9f29-f33f4f40603d"),
													"Transmit Rate",
													"The rate at which routine positions are transmitted, whilst in cellular context");
	
	
					// note, we only add options if they are supported
					
						
					if (DeviceCapabilities.isSupported(this,DeviceCapabilityType.DeviceCapabilityTypeContinuous)){
						// As in the distress list, Continuous comes first and only with the
						// Continuous capability.
						tmpDP.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequencyContinuous.ordinal(), context.getText(R.string.continuous));
					}
				
				
					// The fast 15 and 30 second cellular rates need FastCellular.
					if(DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeFastCellular)){
						tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency15sec.ordinal(), context.getText(R.string._15_sec));
						tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency30sec.ordinal(), context.getText(R.string._30_sec));
					}
				
					// From 1 minute through 24 hours the cellular options are unconditional, in
					// the same ascending order as the distress list.
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency1min.ordinal(), context.getText(R.string._1_min));
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency2min.ordinal(), context.getText(R.string._2_min));
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency3min.ordinal(), context.getText(R.string._3_min));
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency4min.ordinal(), context.getText(R.string._4_min));
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency5min.ordinal(), context.getText(R.string._5_min));
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency6min.ordinal(), context.getText(R.string._6_min));
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency8min.ordinal(), context.getText(R.string._8_min));
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency10min.ordinal(), context.getText(R.string._10_min));
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency12min.ordinal(), context.getText(R.string._12_min));
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency15min.ordinal(), context.getText(R.string._15_min));
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency20min.ordinal(), context.getText(R.string._20_min));
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency30min.ordinal(), context.getText(R.string._30_min));
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency60min.ordinal(), context.getText(R.string._1_hour));
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency90min.ordinal(), context.getText(R.string._90_min));
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency120min.ordinal(), context.getText(R.string._2_hours));
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency180min.ordinal(), context.getText(R.string._180_min));
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency240min.ordinal(), context.getText(R.string._4_hours));
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency360min.ordinal(), context.getText(R.string._6_hours));
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency480min.ordinal(), context.getText(R.string._8_hours));
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency720min.ordinal(), context.getText(R.string._12_hours));
	
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency1440min.ordinal(), context.getText(R.string._24_hours));
	
					// Burst closes the cellular rate list as well.
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequencyBurst.ordinal(), context.getText(R.string.burst));
	
					parameters().add(tmpDP);				
					// Cellular parameters go only to cellularContextParameters. That subgroup is
					// attached to Tracking only under the same two conditions that guard this
					// block.
					cellularContextParameters.add(tmpDP);
	
						
					// cellular burst fix period
					tmpDP = new DeviceParameter(	R7GenericDeviceParameter.R7GenericDeviceParameterCellularBurstFixPeriod.ordinal(),
													UUID.fromString("be021d8d-45ab-4b41-9dc0-4a6610d0884a"),
													"Burst Position Fix Rate",
													"Burst mode allows multiple positions within the same transmission. Select how often a position should be acquired. For example, selecting 5-minute position fixes with a 20-minute transmission rate will cause each transmission to contain 4 position fixes.");

													
					// The cellular burst position rates run from 5 seconds to 20 minutes with no
					// extra capability gate.
					tmpDP.addValueOption(R7GenericDeviceValueCellularBurstFixPeriod.R7GenericDeviceValueCellularBurstFixPeriod5sec.ordinal(), context.getText(R.string._5_sec));
					tmpDP.addValueOption(R7GenericDeviceValueCellularBurstFixPeriod.R7GenericDeviceValueCellularBurstFixPeriod10sec.ordinal(), context.getText(R.string._10_sec));
					tmpDP.addValueOption(R7GenericDeviceValueCellularBurstFixPeriod.R7GenericDeviceValueCellularBurstFixPeriod15sec.ordinal(), context.getText(R.string._15_sec));
					tmpDP.addValueOption(R7GenericDeviceValueCellularBurstFixPeriod.R7GenericDeviceValueCellularBurstFixPeriod20sec.ordinal(), context.getText(R.string._20_sec));
					tmpDP.addValueOption(R7GenericDeviceValueCellularBurstFixPeriod.R7GenericDeviceValueCellularBurstFixPeriod30sec.ordinal(), context.getText(R.string._30_sec));
					tmpDP.addValueOption(R7GenericDeviceValueCellularBurstFixPeriod.R7GenericDeviceValueCellularBurstFixPeriod1min.ordinal(), context.getText(R.string._1_min));
					tmpDP.addValueOption(R7GenericDeviceValueCellularBurstFixPeriod.R7GenericDeviceValueCellularBurstFixPeriod2min.ordinal(), context.getText(R.string._2_min));
					tmpDP.addValueOption(R7GenericDeviceValueCellularBurstFixPeriod.R7GenericDeviceValueCellularBurstFixPeriod5min.ordinal(), context.getText(R.string._5_min));
					tmpDP.addValueOption(R7GenericDeviceValueCellularBurstFixPeriod.R7GenericDeviceValueCellularBurstFixPeriod10min.ordinal(), context.getText(R.string._10_min));
					tmpDP.addValueOption(R7GenericDeviceValueCellularBurstFixPeriod.R7GenericDeviceValueCellularBurstFixPeriod15min.ordinal(), context.getText(R.string._15_min));
					tmpDP.addValueOption(R7GenericDeviceValueCellularBurstFixPeriod.R7GenericDeviceValueCellularBurstFixPeriod20min.ordinal(), context.getText(R.string._20_min));
					
					parameters().add(tmpDP);				
					cellularContextParameters.add(tmpDP);
					
					// cellular burst transmit period
					tmpDP = new DeviceParameter(	R7GenericDeviceParameter.R7GenericDeviceParameterCellularBurstTransmitPeriod.ordinal(),
													UUID.fromString("68b17606-00e2-4e58-affe-d6f4970d59ea"),
													"Burst Transmit Rate",
													"Burst mode allows multiple positions within the same transmission. Select the rate of transmission");
					
					// The cellular burst transmit periods match the distress ones: 1, 2, 5, 10,
					// 15, 30 and 60 minutes.
					tmpDP.addValueOption(R7GenericDeviceValueCellularBurstTransmitPeriod.R7GenericDeviceValueCellularBurstTransmitPeriod1min.ordinal(), Integer.toString(1) + " min");
					tmpDP.addValueOption(R7GenericDeviceValueCellularBurstTransmitPeriod.R7GenericDeviceValueCellularBurstTransmitPeriod2min.ordinal(), Integer.toString(2) + " min");
					tmpDP.addValueOption(R7GenericDeviceValueCellularBurstTransmitPeriod.R7GenericDeviceValueCellularBurstTransmitPeriod5min.ordinal(), Integer.toString(5) + " min");
					tmpDP.addValueOption(R7GenericDeviceValueCellularBurstTransmitPeriod.R7GenericDeviceValueCellularBurstTransmitPeriod10min.ordinal(), Integer.toString(10) + " min");
					tmpDP.addValueOption(R7GenericDeviceValueCellularBurstTransmitPeriod.R7GenericDeviceValueCellularBurstTransmitPeriod15min.ordinal(), Integer.toString(15) + " min");
					tmpDP.addValueOption(R7GenericDeviceValueCellularBurstTransmitPeriod.R7GenericDeviceValueCellularBurstTransmitPeriod30min.ordinal(), Integer.toString(30) + " min");
					tmpDP.addValueOption(R7GenericDeviceValueCellularBurstTransmitPeriod.R7GenericDeviceValueCellularBurstTransmitPeriod60min.ordinal(), Integer.toString(60) + " min");
	
					parameters().add(tmpDP);				
					cellularContextParameters.add(tmpDP);
				}
						
			
			} // end if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeContextualReporting))
	
	}

    /**
     * Adds the GPRS parameters and, where the device supports GPRS configuration,
     * the accessory holding the APN and endpoint settings.
     */
    private void addGprsSettings() {

        // Two independent conditions apply. The strategy and the read-only GPRS status parameters
        // need both the Gprs capability and an attached GPRS connection. The accessory needs an
        // attached connection and the GprsConfig capability. Either, both or neither may hold.
        final ConnectComms connectComms = ConnectComms.getConnectComms();
        if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeGprs) && connectComms.isGprsAttached()) {

            {
                // The strategy offers Never, Always and Preferred. It is the only GPRS entry that
                // is user-selectable and grouped: it goes to externalPowerParameters, so it shows
                // in the top-level Settings group.
                final DeviceParameter deviceParameter = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterGprsStrategy.ordinal(), UUID.fromString("afe410ab-9478-4ef7-b4c9-119421894ec1"), "GPRS Strategy", "The device can choose to transmit via Iridium Satellite or Cellular (GPRS) network");
                deviceParameter.addValueOption(R7GenericDeviceValueGprsStrategy.R7GenericDeviceValueGprsStrategyNever.ordinal(), context.getText(R.string.never));
                deviceParameter.addValueOption(R7GenericDeviceValueGprsStrategy.R7GenericDeviceValueGprsStrategyAlways.ordinal(), context.getText(R.string.always));
                deviceParameter.addValueOption(R7GenericDeviceValueGprsStrategy.R7GenericDeviceValueGprsStrategyPreferred.ordinal(), context.getText(R.string.preferred));
                this.parameters().add(deviceParameter);
                this.externalPowerParameters.add(deviceParameter);
            }

            {
                // Read-only, with a localized label and an empty description.
                // parameterForAttributeId maps attribute id 225 to this parameter through its
                // identifier.
                final DeviceParameter deviceParameter = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterGprsMsisdn.ordinal(), UUID.fromString("edb28027-b017-41b9-b5e1-67ce7fa94c0c"), context.getText(R.string.msisdn), "");
                deviceParameter.setReadonly(true);
                this.parameters().add(deviceParameter);
            }

            {
                // Read-only SIM entry, reached through attribute id 228 in
                // parameterForAttributeId.
                final DeviceParameter deviceParameter = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterGprsSim.ordinal(), UUID.fromString("05ee3364-3c87-4890-97eb-bb2ab1b90a93"), context.getText(R.string.sim), "");
                deviceParameter.setReadonly(true);
                this.parameters().add(deviceParameter);
            }

            {
                // Read-only signal strength entry, reached through attribute id 217.
                final DeviceParameter deviceParameter = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterGprsSignal.ordinal(), UUID.fromString("1db4e95c-e99e-4d73-9336-01d86def270a"), context.getText(R.string.signal_strength), "");
                deviceParameter.setReadonly(true);
                this.parameters().add(deviceParameter);
            }

            {
                // Read-only, yet it still gets value options, so a numeric status reported by the
                // device can be shown as a network type name from GSM to LTE. It is reached
                // through attribute id 221.
                final DeviceParameter deviceParameter = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterGprsStatus.ordinal(), UUID.fromString("64f40917-ae1d-42e8-95da-86688aab5d42"), context.getText(R.string.status), "");
                deviceParameter.setReadonly(true);
                deviceParameter.addValueOption(R7GenericDeviceValueGprsStatus.R7GenericDeviceValueGprsStatusGsm.ordinal(), "GSM");
                deviceParameter.addValueOption(R7GenericDeviceValueGprsStatus.R7GenericDeviceValueGprsStatusGsmCompact.ordinal(), "GSM COMPACT");
                deviceParameter.addValueOption(R7GenericDeviceValueGprsStatus.R7GenericDeviceValueGprsStatusUmts.ordinal(), "UMTS");
                deviceParameter.addValueOption(R7GenericDeviceValueGprsStatus.R7GenericDeviceValueGprsStatusGsmEdge.ordinal(), "GSM/EDGE");
                deviceParameter.addValueOption(R7GenericDeviceValueGprsStatus.R7GenericDeviceValueGprsStatusUmtsHsdpa.ordinal(), "UMTS/HSDPA");
                deviceParameter.addValueOption(R7GenericDeviceValueGprsStatus.R7GenericDeviceValueGprsStatusUmtsHsupa.ordinal(), "UMTS/HSUPA");
                deviceParameter.addValueOption(R7GenericDeviceValueGprsStatus.R7GenericDeviceValueGprsStatusUmtsHsdpaHsupa.ordinal(), "UMTS/HSDPA/HSUPA");
                deviceParameter.addValueOption(R7GenericDeviceValueGprsStatus.R7GenericDeviceValueGprsStatusLte.ordinal(), "LTE");
                this.parameters().add(deviceParameter);
            }

            {
                // Read-only network entry, reached through attribute id 231. None of these five
                // read-only GPRS parameters is added to a group list.
                final DeviceParameter deviceParameter = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterGprsLocation.ordinal(), UUID.fromString("56450e84-01aa-4958-adfb-50a159c07588"), context.getText(R.string.network), "");
                deviceParameter.setReadonly(true);
                this.parameters().add(deviceParameter);
            }
        }

        // Checked separately from the block above, so the accessory can exist even when the Gprs
        // capability, and with it the strategy parameter, is absent.
        if (connectComms.isGprsAttached() && DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeGprsConfig)) {
            ArrayList<DeviceAccessoryParameter> accessoryParameters = Lists.newArrayList();
            // Nine accessory parameters, each keyed by an R7GenericDeviceGprsParameter ordinal:
            // APN name, username and password, then three address/port pairs for primary,
            // secondary and tertiary endpoints. The port entries have empty descriptions. The
            // Username label is a literal string, while the others come from resources.
            accessoryParameters.add(new DeviceAccessoryParameter(R7GenericDeviceGprsParameter.R7GenericDeviceGprsParameterApnName.ordinal(), context.getText(R.string.access_point_name), context.getText(R.string.for_gprs_gateway)));
            accessoryParameters.add(new DeviceAccessoryParameter(R7GenericDeviceGprsParameter.R7GenericDeviceGprsParameterApnUsername.ordinal(), "Username", context.getText(R.string.for_access_point)));
            accessoryParameters.add(new DeviceAccessoryParameter(R7GenericDeviceGprsParameter.R7GenericDeviceGprsParameterApnPassword.ordinal(), context.getText(R.string.password), context.getText(R.string.for_access_point)));
            accessoryParameters.add(new DeviceAccessoryParameter(R7GenericDeviceGprsParameter.R7GenericDeviceGprsParameterEndpointAddress1.ordinal(), context.getText(R.string.primary_address), context.getText(R.string.ip_addresshostname)));
            accessoryParameters.add(new DeviceAccessoryParameter(R7GenericDeviceGprsParameter.R7GenericDeviceGprsParameterEndpointPort1.ordinal(), context.getText(R.string.primary_port), ""));
            accessoryParameters.add(new DeviceAccessoryParameter(R7GenericDeviceGprsParameter.R7GenericDeviceGprsParameterEndpointAddress2.ordinal(), context.getText(R.string.secondary_address), context.getText(R.string.ip_addresshostname)));
            accessoryParameters.add(new DeviceAccessoryParameter(R7GenericDeviceGprsParameter.R7GenericDeviceGprsParameterEndpointPort2.ordinal(), context.getText(R.string.secondary_port), ""));
            accessoryParameters.add(new DeviceAccessoryParameter(R7GenericDeviceGprsParameter.R7GenericDeviceGprsParameterEndpointAddress3.ordinal(), context.getText(R.string.tertiary_address), context.getText(R.string.ip_addresshostname)));
            accessoryParameters.add(new DeviceAccessoryParameter(R7GenericDeviceGprsParameter.R7GenericDeviceGprsParameterEndpointPort3.ordinal(), context.getText(R.string.tertiary_port), ""));
            // The accessory is built only from this list. No settings from the main parameter list
            // are copied into it.
            accessory = new DeviceAccessory(accessoryParameters);
        }
    }

    /**
     * Adds two separate sets, each behind its own capability: the altitude-rate, flight-status and
     * dynamic-model parameters for Airborne, and the V-Rotate/V-Stall speed thresholds for
     * VRotateVStall.
     */
    private void addAirborneParameters() {
        // These parameters use the five-argument constructor with an explicit attribute id. Each
        // UUID ends in the same four hex digits as that id (0x0100 pairs with ...888888880100),
        // and every id is above 255, so all of them enter the extended-id index.
        if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeAirborne)) {
            // R7Generic Device Parameter Ascent Descent Alert Mode
            DeviceParameter ascentDescentAlertMode = new DeviceParameter(
                R7GenericDeviceParameter.R7GenericDeviceParameterAscentDescentAlertMode.ordinal(),
                0x0100,
                UUID.fromString("00008888-8888-8888-8888-888888880100"),
                "Altitude Rate Enabled",
                "Alerts generated by excessive rate of ascent or descent"
            );
            // The mode offers Off, descent only, ascent only or both. The labels are literal
            // strings exactly as written here.
            ascentDescentAlertMode.addValueOption(R7GenericDeviceValueAscentDescentAlertMode.R7GenericDeviceValueAscentDescentAlertModeOff.ordinal(), "Off");
            ascentDescentAlertMode.addValueOption(R7GenericDeviceValueAscentDescentAlertMode.R7GenericDeviceValueAscentDescentAlertModeDesent.ordinal(), "Desent");
            ascentDescentAlertMode.addValueOption(R7GenericDeviceValueAscentDescentAlertMode.R7GenericDeviceValueAscentDescentAlertModeAsent.ordinal(), "Asent");
            ascentDescentAlertMode.addValueOption(R7GenericDeviceValueAscentDescentAlertMode.R7GenericDeviceValueAscentDescentAlertModeBoth.ordinal(), "Both");
            parameters().add(ascentDescentAlertMode);
            airborneAlertParameters.add(ascentDescentAlertMode);

            // R7Generic Device Parameter Ascent Alert Threshold
            DeviceParameter ascentAlertThreshold = new DeviceParameter(
                R7GenericDeviceParameter.R7GenericDeviceParameterAscentAlertThreshold.ordinal(),
                0x0101,
                UUID.fromString("00008888-8888-8888-8888-888888880101"),
                "Ascent Rate",
                "Maximum acceptable ascent rate. An alert will be generated if this rate is exceeded continuously for the ascent time period"
            );
            // The ascent threshold offers 1000 to 3000 fpm in steps of 500: (3000 - 1000) / 500 +
            // 1 = 5 options.
            ascentAlertThreshold.addValueOption(R7GenericDeviceValueAscentAlertThreshold.R7GenericDeviceValueAscentAlertThreshold1000.ordinal(), "1000 fpm");
            ascentAlertThreshold.addValueOption(R7GenericDeviceValueAscentAlertThreshold.R7GenericDeviceValueAscentAlertThreshold1500.ordinal(), "1500 fpm");
            ascentAlertThreshold.addValueOption(R7GenericDeviceValueAscentAlertThreshold.R7GenericDeviceValueAscentAlertThreshold2000.ordinal(), "2000 fpm");
            ascentAlertThreshold.addValueOption(R7GenericDeviceValueAscentAlertThreshold.R7GenericDeviceValueAscentAlertThreshold2500.ordinal(), "2500 fpm");
            ascentAlertThreshold.addValueOption(R7GenericDeviceValueAscentAlertThreshold.R7GenericDeviceValueAscentAlertThreshold3000.ordinal(), "3000 fpm");
            parameters().add(ascentAlertThreshold);
            airborneAlertParameters.add(ascentAlertThreshold);

            // R7Generic Device Parameter Ascent Alert Time Period
            DeviceParameter ascentAlertTimePeriod = new DeviceParameter(
                R7GenericDeviceParameter.R7GenericDeviceParameterAscentAlertTimePeriod.ordinal(),
                0x0103,
                UUID.fromString("00008888-8888-8888-8888-888888880103"),
                "Ascent Time",
                "An altitude rate alert will be generated if the maximum ascent rate is continuously exceeded for the entire duration of this time period"
            );
            // The ascent time period offers 5 to 30 seconds in steps of 5, six options. Per its
            // description, the ascent rate must be exceeded for the whole period.
            ascentAlertTimePeriod.addValueOption(R7GenericDeviceValueAscentAlertTimePeriod.R7GenericDeviceValueAscentAlertTimePeriod5sec.ordinal(), "5 sec");
            ascentAlertTimePeriod.addValueOption(R7GenericDeviceValueAscentAlertTimePeriod.R7GenericDeviceValueAscentAlertTimePeriod10sec.ordinal(), "10 sec");
            ascentAlertTimePeriod.addValueOption(R7GenericDeviceValueAscentAlertTimePeriod.R7GenericDeviceValueAscentAlertTimePeriod15sec.ordinal(), "15 sec");
            ascentAlertTimePeriod.addValueOption(R7GenericDeviceValueAscentAlertTimePeriod.R7GenericDeviceValueAscentAlertTimePeriod20sec.ordinal(), "20 sec");
            ascentAlertTimePeriod.addValueOption(R7GenericDeviceValueAscentAlertTimePeriod.R7GenericDeviceValueAscentAlertTimePeriod25sec.ordinal(), "25 sec");
            ascentAlertTimePeriod.addValueOption(R7GenericDeviceValueAscentAlertTimePeriod.R7GenericDeviceValueAscentAlertTimePeriod30sec.ordinal(), "30 sec");
            parameters().add(ascentAlertTimePeriod);
            airborneAlertParameters.add(ascentAlertTimePeriod);

            // R7Generic Device Parameter Descent Alert Threshold
            DeviceParameter descentAlertThreshold = new DeviceParameter(
                R7GenericDeviceParameter.R7GenericDeviceParameterDescentAlertThreshold.ordinal(),
                0x0102,
                UUID.fromString("00008888-8888-8888-8888-888888880102"),
                "Descent Rate",
                "Maximum acceptable descent rate.  An alert will be generated if this rate is exceeded continuously for the descent time period"
            );
            // The descent threshold uses the same five rates as the ascent threshold but its own
            // enum and attribute id 0x0102 (258).
            descentAlertThreshold.addValueOption(R7GenericDeviceValueDescentAlertThreshold.R7GenericDeviceValueDescentAlertThreshold1000.ordinal(), "1000 fpm");
            descentAlertThreshold.addValueOption(R7GenericDeviceValueDescentAlertThreshold.R7GenericDeviceValueDescentAlertThreshold1500.ordinal(), "1500 fpm");
            descentAlertThreshold.addValueOption(R7GenericDeviceValueDescentAlertThreshold.R7GenericDeviceValueDescentAlertThreshold2000.ordinal(), "2000 fpm");
            descentAlertThreshold.addValueOption(R7GenericDeviceValueDescentAlertThreshold.R7GenericDeviceValueDescentAlertThreshold2500.ordinal(), "2500 fpm");
            descentAlertThreshold.addValueOption(R7GenericDeviceValueDescentAlertThreshold.R7GenericDeviceValueDescentAlertThreshold3000.ordinal(), "3000 fpm");
            parameters().add(descentAlertThreshold);
            airborneAlertParameters.add(descentAlertThreshold);

            // R7Generic Device Parameter Descent Alert Time Period
            DeviceParameter descentAlertTimePeriod = new DeviceParameter(
                R7GenericDeviceParameter.R7GenericDeviceParameterDescentAlertTimePeriod.ordinal(),
                0x0104,
                UUID.fromString("00008888-8888-8888-8888-888888880104"),
                "Descent Time",
                "An altitude rate alert will be generated if the maximum descent rate is continuously exceeded for the entire duration of this time period"
            );
            // The descent time period mirrors the ascent time period: six options from 5 to 30
            // seconds, attribute id 0x0104 (260).
            descentAlertTimePeriod.addValueOption(R7GenericDeviceValueDescentAlertTimePeriod.R7GenericDeviceValueDescentAlertTimePeriod5sec.ordinal(), "5 sec");
            descentAlertTimePeriod.addValueOption(R7GenericDeviceValueDescentAlertTimePeriod.R7GenericDeviceValueDescentAlertTimePeriod10sec.ordinal(), "10 sec");
            descentAlertTimePeriod.addValueOption(R7GenericDeviceValueDescentAlertTimePeriod.R7GenericDeviceValueDescentAlertTimePeriod15sec.ordinal(), "15 sec");
            descentAlertTimePeriod.addValueOption(R7GenericDeviceValueDescentAlertTimePeriod.R7GenericDeviceValueDescentAlertTimePeriod20sec.ordinal(), "20 sec");
            descentAlertTimePeriod.addValueOption(R7GenericDeviceValueDescentAlertTimePeriod.R7GenericDeviceValueDescentAlertTimePeriod25sec.ordinal(), "25 sec");
            descentAlertTimePeriod.addValueOption(R7GenericDeviceValueDescentAlertTimePeriod.R7GenericDeviceValueDescentAlertTimePeriod30sec.ordinal(), "30 sec");
            parameters().add(descentAlertTimePeriod);
            airborneAlertParameters.add(descentAlertTimePeriod);

            // R7Generic Device Parameter Hover Alert Status
            DeviceParameter hoverAlertStatus = new DeviceParameter(
                R7GenericDeviceParameter.R7GenericDeviceParameterHoverAlertStatus.ordinal(),
                0x0109,
                UUID.fromString("00008888-8888-8888-8888-888888880109"),
                "Flight Status Mode",
                "Alerts can be generated for hover events, or takeoff/landing events "
            );
            // The flight status mode offers Off, Hover or Fixed-Wing. Its attribute id 0x0109
            // (265) matches the final digits of its UUID like the others.
            hoverAlertStatus.addValueOption(R7GenericDeviceValueHoverAlertStatus.R7GenericDeviceValueHoverAlertStatusOff.ordinal(), "Off");
            hoverAlertStatus.addValueOption(R7GenericDeviceValueHoverAlertStatus.R7GenericDeviceValueHoverAlertStatusHover.ordinal(), "Hover");
            hoverAlertStatus.addValueOption(R7GenericDeviceValueHoverAlertStatus.R7GenericDeviceValueHoverAlertStatusFixedWing.ordinal(), "Fixed-Wing");
            parameters.add(hoverAlertStatus);
            airborneAlertParameters.add(hoverAlertStatus);

            // R7Generic Device Parameter GPS Dynamic Platform Model
            DeviceParameter gpsDynamicPlatformModel = new DeviceParameter(
                R7GenericDeviceParameter.R7GenericDeviceParameterGpsDynamicPlatformModel.ordinal(),
                0x0105,
                UUID.fromString("00008888-8888-8888-8888-888888880105"),
                "Dynamic Model",
                "Configure the Dynamic Platform Model used by the GPS to assist acquisition"
            );
            // The dynamic model is created with the airborne set, but it goes to
            // gpsModelParameters and so appears under Settings > GPS, not Alerts > Airbourne. The
            // choices are Portable, Automotive, Marine and Airborne.
            gpsDynamicPlatformModel.addValueOption(R7GenericDeviceValueGpsDynamicPlatformModel.R7GenericDeviceValueGpsDynamicPlatformModelPortable.ordinal(), "Portable");
            gpsDynamicPlatformModel.addValueOption(R7GenericDeviceValueGpsDynamicPlatformModel.R7GenericDeviceValueGpsDynamicPlatformModelAutomotive.ordinal(), "Automotive");
            gpsDynamicPlatformModel.addValueOption(R7GenericDeviceValueGpsDynamicPlatformModel.R7GenericDeviceValueGpsDynamicPlatformModelMarine.ordinal(), "Marine");
            gpsDynamicPlatformModel.addValueOption(R7GenericDeviceValueGpsDynamicPlatformModel.R7GenericDeviceValueGpsDynamicPlatformModelAirborne.ordinal(), "Airborne");
            parameters().add(gpsDynamicPlatformModel);
            gpsModelParameters.add(gpsDynamicPlatformModel);
        }

        // Independent of the Airborne check above, so a device can have V-Rotate and V-Stall
        // without the altitude-rate parameters, or the reverse. Both thresholds still go to
        // airborneAlertParameters.
        if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeVRotateVStall)) {
            // R7Generic Device Parameter Airborne VRotate
            DeviceParameter airborneVRotate = new DeviceParameter(
                R7GenericDeviceParameter.R7GenericDeviceParameterAirborneVRotate.ordinal(),
                0x010a,
                UUID.fromString("00008888-8888-8888-8888-88888888010A"),
                "V-Rotate",
                "Speed threshold (knots) that causes a takeoff event"
            );
            // V-Rotate offers even knot values from 0 to 252: 252 / 2 + 1 = 127 options, each
            // keyed by the ordinal of its constant. Its attribute id 0x010a (266) matches the UUID
            // ending 010A.
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate0.ordinal(), "0");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate2.ordinal(), "2");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate4.ordinal(), "4");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate6.ordinal(), "6");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate8.ordinal(), "8");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate10.ordinal(), "10");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate12.ordinal(), "12");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate14.ordinal(), "14");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate16.ordinal(), "16");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate18.ordinal(), "18");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate20.ordinal(), "20");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate22.ordinal(), "22");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate24.ordinal(), "24");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate26.ordinal(), "26");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate28.ordinal(), "28");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate30.ordinal(), "30");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate32.ordinal(), "32");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate34.ordinal(), "34");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate36.ordinal(), "36");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate38.ordinal(), "38");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate40.ordinal(), "40");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate42.ordinal(), "42");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate44.ordinal(), "44");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate46.ordinal(), "46");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate48.ordinal(), "48");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate50.ordinal(), "50");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate52.ordinal(), "52");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate54.ordinal(), "54");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate56.ordinal(), "56");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate58.ordinal(), "58");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate60.ordinal(), "60");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate62.ordinal(), "62");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate64.ordinal(), "64");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate66.ordinal(), "66");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate68.ordinal(), "68");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate70.ordinal(), "70");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate72.ordinal(), "72");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate74.ordinal(), "74");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate76.ordinal(), "76");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate78.ordinal(), "78");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate80.ordinal(), "80");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate82.ordinal(), "82");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate84.ordinal(), "84");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate86.ordinal(), "86");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate88.ordinal(), "88");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate90.ordinal(), "90");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate92.ordinal(), "92");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate94.ordinal(), "94");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate96.ordinal(), "96");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate98.ordinal(), "98");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate100.ordinal(), "100");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate102.ordinal(), "102");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate104.ordinal(), "104");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate106.ordinal(), "106");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate108.ordinal(), "108");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate110.ordinal(), "110");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate112.ordinal(), "112");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate114.ordinal(), "114");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate116.ordinal(), "116");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate118.ordinal(), "118");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate120.ordinal(), "120");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate122.ordinal(), "122");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate124.ordinal(), "124");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate126.ordinal(), "126");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate128.ordinal(), "128");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate130.ordinal(), "130");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate132.ordinal(), "132");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate134.ordinal(), "134");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate136.ordinal(), "136");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate138.ordinal(), "138");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate140.ordinal(), "140");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate142.ordinal(), "142");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate144.ordinal(), "144");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate146.ordinal(), "146");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate148.ordinal(), "148");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate150.ordinal(), "150");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate152.ordinal(), "152");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate154.ordinal(), "154");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate156.ordinal(), "156");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate158.ordinal(), "158");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate160.ordinal(), "160");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate162.ordinal(), "162");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate164.ordinal(), "164");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate166.ordinal(), "166");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate168.ordinal(), "168");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate170.ordinal(), "170");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate172.ordinal(), "172");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate174.ordinal(), "174");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate176.ordinal(), "176");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate178.ordinal(), "178");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate180.ordinal(), "180");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate182.ordinal(), "182");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate184.ordinal(), "184");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate186.ordinal(), "186");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate188.ordinal(), "188");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate190.ordinal(), "190");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate192.ordinal(), "192");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate194.ordinal(), "194");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate196.ordinal(), "196");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate198.ordinal(), "198");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate200.ordinal(), "200");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate202.ordinal(), "202");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate204.ordinal(), "204");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate206.ordinal(), "206");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate208.ordinal(), "208");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate210.ordinal(), "210");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate212.ordinal(), "212");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate214.ordinal(), "214");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate216.ordinal(), "216");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate218.ordinal(), "218");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate220.ordinal(), "220");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate222.ordinal(), "222");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate224.ordinal(), "224");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate226.ordinal(), "226");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate228.ordinal(), "228");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate230.ordinal(), "230");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate232.ordinal(), "232");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate234.ordinal(), "234");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate236.ordinal(), "236");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate238.ordinal(), "238");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate240.ordinal(), "240");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate242.ordinal(), "242");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate244.ordinal(), "244");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate246.ordinal(), "246");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate248.ordinal(), "248");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate250.ordinal(), "250");
            airborneVRotate.addValueOption(R7GenericDeviceValueAirborneVRotate.R7GenericDeviceValueAirborneVRotate252.ordinal(), "252");
            parameters().add(airborneVRotate);
            airborneAlertParameters.add(airborneVRotate);

            // R7Generic Device Parameter Airborne VStall
            DeviceParameter airborneVStall = new DeviceParameter(
                R7GenericDeviceParameter.R7GenericDeviceParameterAirborneVStall.ordinal(),
                0x010b,
                UUID.fromString("00008888-8888-8888-8888-88888888010B"),
                "V-Stall",
                "Speed threshold (knots) that causes a landing event"
            );
            // V-Stall offers even knot values from 0 to 124: 124 / 2 + 1 = 63 options, half the
            // V-Rotate range. Its attribute id 0x010b (267) matches the UUID ending 010B.
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall0.ordinal(), "0");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall2.ordinal(), "2");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall4.ordinal(), "4");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall6.ordinal(), "6");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall8.ordinal(), "8");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall10.ordinal(), "10");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall12.ordinal(), "12");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall14.ordinal(), "14");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall16.ordinal(), "16");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall18.ordinal(), "18");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall20.ordinal(), "20");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall22.ordinal(), "22");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall24.ordinal(), "24");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall26.ordinal(), "26");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall28.ordinal(), "28");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall30.ordinal(), "30");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall32.ordinal(), "32");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall34.ordinal(), "34");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall36.ordinal(), "36");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall38.ordinal(), "38");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall40.ordinal(), "40");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall42.ordinal(), "42");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall44.ordinal(), "44");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall46.ordinal(), "46");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall48.ordinal(), "48");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall50.ordinal(), "50");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall52.ordinal(), "52");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall54.ordinal(), "54");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall56.ordinal(), "56");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall58.ordinal(), "58");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall60.ordinal(), "60");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall62.ordinal(), "62");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall64.ordinal(), "64");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall66.ordinal(), "66");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall68.ordinal(), "68");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall70.ordinal(), "70");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall72.ordinal(), "72");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall74.ordinal(), "74");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall76.ordinal(), "76");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall78.ordinal(), "78");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall80.ordinal(), "80");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall82.ordinal(), "82");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall84.ordinal(), "84");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall86.ordinal(), "86");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall88.ordinal(), "88");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall90.ordinal(), "90");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall92.ordinal(), "92");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall94.ordinal(), "94");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall96.ordinal(), "96");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall98.ordinal(), "98");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall100.ordinal(), "100");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall102.ordinal(), "102");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall104.ordinal(), "104");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall106.ordinal(), "106");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall108.ordinal(), "108");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall110.ordinal(), "110");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall112.ordinal(), "112");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall114.ordinal(), "114");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall116.ordinal(), "116");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall118.ordinal(), "118");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall120.ordinal(), "120");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall122.ordinal(), "122");
            airborneVStall.addValueOption(R7GenericDeviceValueAirborneVStall.R7GenericDeviceValueAirborneVStall124.ordinal(), "124");
            parameters().add(airborneVStall);
            airborneAlertParameters.add(airborneVStall);
        }
    }

    /**
     * Adds three parameters only with the HoverResume capability. Their decimal attribute ids 263,
     * 264 and 262 are 0x0107, 0x0108 and 0x0106, matching the last digits of their UUIDs. The two
     * auto-resume entries go to the Tracking > Advanced list, and the debug log mode goes to
     * Settings > Advanced.
     */
    private void addHoverResumeParameters() {
        if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeHoverResume)) {
            DeviceParameter autoResumeStatus = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterAutoResumeStatus.ordinal(),
                    263, UUID.fromString("00008888-8888-8888-8888-888888880107"), "Auto Resume Enabled",
                    "If suspended, tracking will automatically resume if the device travels a certain distance");
            // Auto resume is a plain Off/On switch with literal labels.
            autoResumeStatus.addValueOption(R7GenericDeviceValueAutoResumeStatus.R7GenericDeviceValueAutoResumeStatusOff.ordinal(),
                    "Off");
            autoResumeStatus.addValueOption(R7GenericDeviceValueAutoResumeStatus.R7GenericDeviceValueAutoResumeStatusOn.ordinal(),
                    "On");
            parameters().add(autoResumeStatus);
            advancedTrackingParameters.add(autoResumeStatus);

            DeviceParameter autoResumeDistance = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterAutoResumeDistance.ordinal(),
                    264, UUID.fromString("00008888-8888-8888-8888-888888880108"), "Auto Resume Distance",
                    "The distance at which auto-resume will be triggered");
            // Four distances are offered: 2, 3, 5 and 10 km.
            autoResumeDistance.addValueOption(R7GenericDeviceValueAutoResumeDistance.R7GenericDeviceValueAutoResumeDistance2km.ordinal(),
                    "2km");
            autoResumeDistance.addValueOption(R7GenericDeviceValueAutoResumeDistance.R7GenericDeviceValueAutoResumeDistance3km.ordinal(),
                    "3km");
            autoResumeDistance.addValueOption(R7GenericDeviceValueAutoResumeDistance.R7GenericDeviceValueAutoResumeDistance5km.ordinal(),
                    "5km");
            autoResumeDistance.addValueOption(R7GenericDeviceValueAutoResumeDistance.R7GenericDeviceValueAutoResumeDistance10km.ordinal(),
                    "10km");
            parameters().add(autoResumeDistance);
            advancedTrackingParameters.add(autoResumeDistance);

            // The debug log mode offers None, Internal or External. It is the only entry in this
            // method that goes to advancedSettingsParameters.
            DeviceParameter debugLogging = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterDebugLogging.ordinal(),
                    262, UUID.fromString("00008888-8888-8888-8888-888888880106"), "Debug Log Mode",
                    "Logz data can be output or stored for debug purposes");
            debugLogging.addValueOption(R7GenericDeviceValueDebugLogging.R7GenericDeviceValueDebugLoggingNone.ordinal(),
                    "None");
            debugLogging.addValueOption(R7GenericDeviceValueDebugLogging.R7GenericDeviceValueDebugLoggingInternal.ordinal(),
                    "Internal");
            debugLogging.addValueOption(R7GenericDeviceValueDebugLogging.R7GenericDeviceValueDebugLoggingExternal.ordinal(),
                    "External");
            parameters().add(debugLogging);
            advancedSettingsParameters.add(debugLogging);
        }
    }

    /**
     * Creates the read-only status entries. GPS, Iridium and Power are always created, and
     * Context, Watch Me State and Self Test Result depend on capabilities. None of them is added
     * to a group list, so they live only in parameters(). initialConnection requests the GPS and
     * Iridium entries when a connection starts.
     */
    private void addStatusParameters() {
        DeviceParameter gpsStatus = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterGpsStatus.ordinal(),
                UUID.fromString("9c6edb37-11e7-4055-9fc7-ee27d10d6848"), "GPS", "");
        // One Boolean holding true is passed to every setReadonly call in this method. Each entry
        // created here is read-only.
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

        // Inside this block the local DeviceParameter named context hides the Context field, so
        // context refers to the parameter here. That is why the labels in this block are literal
        // strings and not getText lookups.
        if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeContextReporting)) {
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
            // The two transmit-specific distress states are added only with the DistressContext
            // capability. Otherwise the Context entry maps just Off, Distress, Cellular and
            // Satellite.
            if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeDistressContext)) {
                context.addValueOption(R7GenericDeviceValueContext.R7GenericDeviceValueContextCellularDistress.ordinal(),
                        "Distress (Cellular TX)");
                context.addValueOption(R7GenericDeviceValueContext.R7GenericDeviceValueContextSatelliteDistress.ordinal(),
                        "Distress (Satellite TX)");
            }
            parameters().add(context);
        }

        // Watch Me State has four options: the two settled states and the two pending-request
        // states, shown as "On (Pending)" and "Off (Pending)". Its attribute id is 270.
        if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeWatchMe)) {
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

        // The self test result is read-only with no value options, and its attribute id 271 is
        // above 255, so the extended-id index includes it.
        if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeSelfTest)) {
            DeviceParameter selfTestResult = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterContext.ordinal(),
                    271, UUID.fromString("00008888-8888-8888-8888-88888888010F"), "Self Test Result", "");
            selfTestResult.setReadonly(readonly);
            parameters().add(selfTestResult);
        }
    }

    // Extended attributes (ids above 255) are resolved through this map
    private void indexParametersByAttributeId() {
        // Iterates the whole master list, which is why this must run only after every builder has
        // finished adding parameters.
        for (DeviceParameter parameter : parameters()) {
            // Only ids above 255 are stored. For example 0x0103 (259) is indexed, while 225 is not
            // and is handled by explicit checks in parameterForAttributeId instead.
            if (parameter.getAttributeId() > 255) {
                parameterByAttributeId.put(parameter.getAttributeId(), parameter);
            }
        }
    }

    /**
     * Assembles the group tree. Tracking gets subgroups depending on capabilities and GPRS state,
     * Alerts has only subgroups, and Settings gets GPS and Advanced subgroups. The result is
     * stored in the inherited parameterGroups field in a fixed top-level order. The brand name
     * from getBrand is woven into several descriptions.
     */
    private void buildParameterGroups() {
        // Read once and reused, so for a YB3 device under a package containing "ybconnect" every
        // description begins "YB3 will use...", and under other packages "RockSTAR will use...".
        String brand = getBrand();
        // A single empty list instance is shared as the subgroup list of every leaf group. Adding
        // to it would give all of those groups the same subgroups.
        ArrayList noSubGroups = Lists.newArrayList();
        // Stays empty, so the Alerts group built below has no direct parameters and shows only its
        // subgroups.
        ArrayList<DeviceParameter> alertParameters = Lists.newArrayList();

        // Group titles encode the path with " > ". All groups are created up front, even those
        // later left out of the tree.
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

        // The subgroup order is Satellite, then Cellular and Distress when present, then
        // ActivitySense, then Advanced when present.
        ArrayList<DeviceParameterGroup> trackingSubGroups = Lists.newArrayList();
        trackingSubGroups.add(satelliteContextGroup);
        // Same two conditions that guard the cellular parameters in
        // addContextualReportingParameters. The GPRS state is read again here, still within the
        // constructor, and an empty Cellular list would only occur if that state changed between
        // the two reads.
        if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeContextualReporting)) {
            if (ConnectComms.getConnectComms().isGprsAttached()) {
                trackingSubGroups.add(cellularContextGroup);
            }
            trackingSubGroups.add(distressContextGroup);
        }
        trackingSubGroups.add(activitySenseGroup);
        // Tracking > Advanced is attached only with HoverResume, the same capability that fills
        // its list.
        if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeHoverResume)) {
            trackingSubGroups.add(advancedTrackingGroup);
        }

        // Only the Tracking group is explicitly made visible here. The other groups keep whatever
        // visibility DeviceParameterGroup gives them by default.
        DeviceParameterGroup trackingGroup = new DeviceParameterGroup("Tracking", "", trackingParameters, trackingSubGroups);
        trackingGroup.setVisible(true);

        DeviceParameterGroup gpsSettingsGroup = new DeviceParameterGroup("Settings > GPS", "Advanced GPS settings", gpsModelParameters, noSubGroups);
        DeviceParameterGroup advancedSettingsGroup = new DeviceParameterGroup("Settings > Advanced", "", advancedSettingsParameters, noSubGroups);
        // Settings takes externalPowerParameters as its direct list, so External Power Mode,
        // Notification Style and GPRS Strategy sit at its top, above the GPS and Advanced
        // subgroups.
        DeviceParameterGroup settingsGroup = new DeviceParameterGroup("Settings", "", externalPowerParameters,
                Lists.newArrayList(new DeviceParameterGroup[]{gpsSettingsGroup, advancedSettingsGroup}));
        DeviceParameterGroup mailboxGroup = new DeviceParameterGroup("Mailbox", "", mailboxParameters, noSubGroups);
        DeviceParameterGroup loggingGroup = new DeviceParameterGroup("Logging", "", gpxLoggingParameters, noSubGroups);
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

        Lists.newArrayList();
        // The airborne subgroup is included only with the HoverResume capability. In both variants
        // collision comes first, followed by geofence, power loss and temperature.
        ArrayList alertSubGroups = DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeHoverResume)
                ? Lists.newArrayList(new DeviceParameterGroup[]{collisionAlertGroup, airborneAlertGroup, geofenceAlertGroup, powerLossAlertGroup, temperatureAlertGroup})
                : Lists.newArrayList(new DeviceParameterGroup[]{collisionAlertGroup, geofenceAlertGroup, powerLossAlertGroup, temperatureAlertGroup});

        // The top-level order is Tracking, Alerts, Mailbox, External Data, Settings, Logging. The
        // Alerts group is built inline around the empty alertParameters list.
        parameterGroups = Lists.newArrayList(new DeviceParameterGroup[]{trackingGroup, new DeviceParameterGroup("Alerts", "", alertParameters, alertSubGroups), mailboxGroup,
                externalDataGroup, settingsGroup, loggingGroup});
    }

    /**
     * Returns null unless addGprsSettings created the accessory during construction (GPRS attached
     * and the GprsConfig capability present).
     */
    public DeviceAccessory getAccessory()
    {
        return accessory;
    }

    public String getBrand() {
        // The package name comes from the ConnectComms singleton's Context, not the cleared field,
        // so this method still works after construction has finished.
        boolean isYbConnect = ConnectComms.getConnectComms().getContext().getPackageName().contains("ybconnect");

        // Checks run in order and the first match wins: GF, then TS, then YB3. A device matching
        // more than one is named by the earliest check.
        if (DeviceCapabilities.isGf(this)) {
            return "RockAIR";
        }
        if (DeviceCapabilities.isTs(this)) {
            // Under a package containing "ybconnect", TS devices are named "YB3i"; otherwise
            // "RockFLEET".
            return isYbConnect ? "YB3i" : "RockFLEET";
        }
        if (DeviceCapabilities.isYb3(this)) {
            return isYbConnect ? "YB3" : "RockSTAR";
        }

        // The generic name is used when none of the three device families matches. It then appears
        // in group descriptions such as "Device will use these settings...".
        return "Device";
    }

    /**
     * On a new connection, requests the GPS and Iridium status entries through the enum overload
     * of requestParameter, which passes their ordinals on to the inherited int version.
     */
    @Override
    public void initialConnection() {
        requestParameter(R7GenericDeviceParameter.R7GenericDeviceParameterGpsStatus);
        requestParameter(R7GenericDeviceParameter.R7GenericDeviceParameterIridiumStatus);
    }

    /**
     * Converts the enum constant to its ordinal and hands it, with the loading flag, to the
     * inherited checkParameter.
     */
    public void notifyParameter(R7GenericDeviceParameter deviceParameter, boolean loading) {
        checkParameter(deviceParameter.ordinal(), loading);
    }

    @Override
    public DeviceParameter parameterForAttributeId(int attributeId) {
        // Attribute ids 217, 221, 225, 228 and 231 are resolved by identifier to the read-only
        // GPRS parameters. Whether that lookup finds anything depends on addGprsSettings having
        // created them, which needs both the Gprs capability and an attached connection.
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

        // Ids above 255 come from the index built at the end of the constructor. An id that was
        // never indexed, such as 259 on a device without the Airborne capability, gets null from
        // HashMap.get.
        if (attributeId > 255)
            return this.parameterByAttributeId.get(attributeId);

        // Any other id from 0 to 255 that is not one of the five GPRS ids above yields null.
        return null;
    }

    /**
     * Converts the enum constant to its ordinal and calls the inherited int version, so the enum's
     * declaration order decides which parameter is requested.
     */
    public void requestParameter(R7GenericDeviceParameter deviceParameter) {
        requestParameter(deviceParameter.ordinal());
    }

    /**
     * Sends the raw value against the parameter's ordinal through writeParameterValue. The value
     * is typically an option key, itself an enum ordinal, but this method does not check it
     * against the parameter's option list.
     */
    public void updateParameter(R7GenericDeviceParameter deviceParameter, int value) {
        writeParameterValue(deviceParameter.ordinal(), value);
    }

    /**
     * Looks up the parameter by characteristic UUID and passes the raw bytes to updateCachedValue.
     * Updates for a UUID that matches no parameter are dropped without error.
     */
    @Override
    public void valueUpdated(UUID characteristicId, byte[] characteristicValue) {
        DeviceParameter parameter = parameterForCharacteristic(characteristicId);
        if (parameter != null) {
            parameter.updateCachedValue(characteristicValue);
        }
    }
}
