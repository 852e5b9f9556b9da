package uk.vallaren.connect.device;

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

import unnamed.ListFactory;
import unnamed.DeviceCapabilities;
import unnamed.DeviceCapabilityType;

/**
 * Device model for the generic device family. Its whole settings list is built once, in the
 * constructor, from capability checks against this instance. Each setting is added to the flat
 * parameters() list and to exactly one group list below.
 */
public class R7GenericDevice extends ConnectDevice {

    private DeviceAccessory accessory = null;

    /**
     * Filled only by indexParametersByAttributeId() at the end of the constructor. A parameter
     * added after that call is not reachable through this map.
     */
    private HashMap<Integer, DeviceParameter> parameterByAttributeId = new HashMap<>();

    /**
     * Group lists used to sort settings into sections. A parameter appears in a section only if it
     * is added to that section's list as well as to parameters().
     */
    private ArrayList<DeviceParameter> trackingParameters = ListFactory.newArrayList();
    private ArrayList<DeviceParameter> cellularContextParameters = ListFactory.newArrayList();
    private ArrayList<DeviceParameter> satelliteContextParameters = ListFactory.newArrayList();
    private ArrayList<DeviceParameter> activitySenseParameters = ListFactory.newArrayList();
    private ArrayList<DeviceParameter> distressContextParameters = ListFactory.newArrayList();
    private ArrayList<DeviceParameter> advancedTrackingParameters = ListFactory.newArrayList();
    private ArrayList<DeviceParameter> externalPowerParameters = ListFactory.newArrayList();
    private ArrayList<DeviceParameter> gpsModelParameters = ListFactory.newArrayList();
    private ArrayList<DeviceParameter> advancedSettingsParameters = ListFactory.newArrayList();
    private ArrayList<DeviceParameter> mailboxParameters = ListFactory.newArrayList();
    private ArrayList<DeviceParameter> gpxLoggingParameters = ListFactory.newArrayList();
    private ArrayList<DeviceParameter> externalDataParameters = ListFactory.newArrayList();
    private ArrayList<DeviceParameter> temperatureAlertParameters = ListFactory.newArrayList();
    private ArrayList<DeviceParameter> powerLossAlertParameters = ListFactory.newArrayList();
    private ArrayList<DeviceParameter> geofenceAlertParameters = ListFactory.newArrayList();
    private ArrayList<DeviceParameter> collisionAlertParameters = ListFactory.newArrayList();
    private ArrayList<DeviceParameter> airborneAlertParameters = ListFactory.newArrayList();

    /**
     * Needed only while the constructor resolves localized labels. It is set to null at the end,
     * so anything reading it after construction sees null.
     */
    private Context context;

    public R7GenericDevice(ConnectComms dev, String sn, String vn) {
        super(dev, sn, vn);
        // Must be set before the first context.getText() below, or label lookup fails on a null
        // reference.
        context = dev.getContext();

        // Runs before any setting built here, so whatever it adds comes first in parameters().
        addDeviceParameters();

        // Activity Sense
        if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeActivitySense)) {
            // Parameter ids and option values are enum ordinals. Inserting or reordering constants
            // in those enums shifts the value of every later constant. This UUID is reused by the
            // plain On/Off variant in the else branch. Only one branch runs, so each device holds
            // just one of the two.
            DeviceParameter dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterTrackingActivitySenseStatus.ordinal(), UUID.fromString("22d272a2-17e8-4d92-8ce4-fd8ba8265a33"), "Activity Sense Mode", "Select the method that RockAIR will use to detect activity");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseStatus.R7GenericDeviceValueTrackingActivitySenseStatusOff.ordinal(), context.getText(R.string.off));
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseStatus.R7GenericDeviceValueTrackingActivitySenseStatusOn.ordinal(), context.getText(R.string.power));
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseStatus.R7GenericDeviceValueTrackingActivitySenseStatusBump.ordinal(), context.getText(R.string.bump));
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseStatus.R7GenericDeviceValueTrackingActivitySenseStatusSog.ordinal(), "SOG");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseStatus.R7GenericDeviceValueTrackingActivitySenseStatusBumpAndSog.ordinal(), "Bump + SOG");
            // Away From Home is offered only when the device supports both Activity Sense and Away
            // From Home.
            if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeAwayFromHome))
                dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseStatus.R7GenericDeviceValueTrackingActivitySenseStatusAwayFromHome.ordinal(), "Away From Home");
            parameters().add(dp);
            activitySenseParameters.add(dp);

            dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterTrackingActivitySenseThreshold.ordinal(), UUID.fromString("8d1ef3d1-1d99-4145-bf63-06d1a2f9c8d4"), "Bump Threshold", "Select a sensitivity value for Activity Sense Bump Mode");
            // The value stored is the enum ordinal, not the number shown. The labels run 18 to 54
            // in steps of 1, which gives 37 options.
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
            // Fallback for devices without the Activity Sense capability: a plain Off/On switch
            // plus the low and high acceleration thresholds.
            DeviceParameter dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterTrackingActivitySenseStatus.ordinal(), UUID.fromString("22d272a2-17e8-4d92-8ce4-fd8ba8265a33"), "Enabled", "ActivitySense causes the routing transmission rate to switch to burst mode if activity is detected");
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseStatus.R7GenericDeviceValueTrackingActivitySenseStatusOff.ordinal(), context.getText(R.string.off));
            dp.addValueOption(R7GenericDeviceValueTrackingActivitySenseStatus.R7GenericDeviceValueTrackingActivitySenseStatusOn.ordinal(), context.getText(R.string.on));
            parameters().add(dp);
            activitySenseParameters.add(dp);

            dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterTrackingActivitySenseLowThreshold.ordinal(), UUID.fromString("afe410ab-9478-4ef7-b4c9-119421894ec1"), "Acceleration Threshold (Low)", "The lower acceleration threshold that causes a switch to burst mode.");
            // Labels run 0 to 32, which gives 33 options. The first constant is named with Z
            // rather than 0.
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

            // This uses the same UUID string as Bump Threshold above. The two sit in exclusive
            // branches, so only one of them is created per device.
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
        // Tracking on/off has no capability check and is present on every device.
        dp.addValueOption(R7GenericDeviceValueTrackingStatus.R7GenericDeviceValueTrackingStatusOff.ordinal(),context.getText(R.string.off));
        dp.addValueOption(R7GenericDeviceValueTrackingStatus.R7GenericDeviceValueTrackingStatusOn.ordinal(),context.getText(R.string.on));
        parameters().add(dp);
        trackingParameters.add(dp);


        // Tracking rate
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterTrackingFrequency.ordinal(), UUID.fromString("42d1b719-d17e-41e4-9023-ef6e502f8be7"), "Transmit Rate", "The rate at which routine positions are transmitted, whilst in satellite context");
        // Options are added in display order. Gated options are slotted between the fixed ones so
        // the list stays ascending: continuous, then 15 s and 30 s, then 1 to 4 min, then 5 min
        // and upward, with Burst always last.
        if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeContinuous))
            dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequencyContinuous.ordinal(),context.getText(R.string.continuous));
        if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeFastCellular))
        {
            dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency15sec.ordinal(), context.getText(R.string._15_sec));
            dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency30sec.ordinal(), context.getText(R.string._30_sec));
        }
        if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeRevisedFrequency))
        {
            dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency1min.ordinal(), context.getText(R.string._1_min));
            dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency2min.ordinal(), context.getText(R.string._2_min));
            dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency3min.ordinal(), context.getText(R.string._3_min));
            dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency4min.ordinal(), context.getText(R.string._4_min));
        }
        dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency5min.ordinal(), context.getText(R.string._5_min));
        // The contextual-reporting check is repeated at 252 so that 6 and 8 min fall before 10 min
        // and 12 min falls after it.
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
        // 24 hours is offered only on revised-frequency devices and sits after 12 hours.
        if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeRevisedFrequency)) {
            dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequency1440min.ordinal(), context.getText(R.string._24_hours));
        }
        // Burst is always offered and is always the last option.
        dp.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequencyBurst.ordinal(),context.getText(R.string.burst));
        parameters().add(dp);
        satelliteContextParameters.add(dp);


        // Burst position fix rate
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterTrackingBurstFixPeriod.ordinal(), UUID.fromString("0220ca25-888e-42dc-9d31-59c1d648c95c"), "Burst Position Fix Rate", "Burst mode allows multiple positions within the same transmission. Select how often a position should be acquired. For example, selecting 5-minute position fixes with a 20-minute transmission rate will cause each transmission to contain 4 position fixes.");
        // Works together with the burst transmit rate. For example, 5-minute fixes with a
        // 20-minute transmit rate put 4 positions in each transmission.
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
        // The 20 min fix period exists only on revised-frequency devices.
        if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeRevisedFrequency)) {
            dp.addValueOption(R7GenericDeviceValueTrackingBurstFixPeriod.R7GenericDeviceValueTrackingBurstFixPeriod20min.ordinal(),context.getText(R.string._20_min));
        }
        parameters().add(dp);
        satelliteContextParameters.add(dp);


        // Burst transmit parameter
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterTrackingBurstTransmitPeriod.ordinal(), UUID.fromString("d4a405a8-8af4-44c1-997d-f04ab29b4faf"), "Burst Transmit Rate", "Burst mode allows multiple positions within the same transmission. Select the rate of transmission");
        // These labels are literal strings, not resources, so they are not localized.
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
        dp.addValueOption(R7GenericDeviceValueAlertsCollisionStatus.R7GenericDeviceValueAlertsCollisionStatusOff.ordinal(),context.getText(R.string.off));
        dp.addValueOption(R7GenericDeviceValueAlertsCollisionStatus.R7GenericDeviceValueAlertsCollisionStatusOn.ordinal(),context.getText(R.string.on));
        parameters().add(dp);
        collisionAlertParameters.add(dp);


        // Collision Duration parameter
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterAlertsCollisionDuration.ordinal(), UUID.fromString("c0afcd64-feae-4176-9b76-5e5d74b925be"), "Collision Duration", "A collision alert will be generated if a collision event exceeds the configured acceleration for this duration");
        dp.addValueOption(R7GenericDeviceValueAlertsCollisionDuration.R7GenericDeviceValueAlertsCollisionDuration1ms.ordinal(), context.getText(R.string._1_ms));
        dp.addValueOption(R7GenericDeviceValueAlertsCollisionDuration.R7GenericDeviceValueAlertsCollisionDuration2ms.ordinal(), context.getText(R.string._2_ms));
        dp.addValueOption(R7GenericDeviceValueAlertsCollisionDuration.R7GenericDeviceValueAlertsCollisionDuration5ms.ordinal(), context.getText(R.string._5_ms));
        dp.addValueOption(R7GenericDeviceValueAlertsCollisionDuration.R7GenericDeviceValueAlertsCollisionDuration10ms.ordinal(), context.getText(R.string._10_ms));
        dp.addValueOption(R7GenericDeviceValueAlertsCollisionDuration.R7GenericDeviceValueAlertsCollisionDuration20ms.ordinal(), context.getText(R.string._20_ms));
        parameters().add(dp);
        collisionAlertParameters.add(dp);


        // Collision threshold
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterAlertsCollisionThreshold.ordinal(), UUID.fromString("61a0023b-ae58-423c-9d23-baf193cd3a7a"), "Collision Threshold", "A collision alert will be generated if a collision event exceeds this acceleration for the configured collision duration. Measured in 1/16s of 1G");
        // The description states the unit as 1/16 G, while the option labels are whole-g values.
        // The value stored is still the enum ordinal.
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
        dp.addValueOption(R7GenericDeviceValueAlertsGeofenceStatus.R7GenericDeviceValueAlertsGeofenceStatusOff.ordinal(),context.getText(R.string.off));
        // The On constant is shown to the user as "simple". Polyfence is a third option on
        // supporting devices only.
        dp.addValueOption(R7GenericDeviceValueAlertsGeofenceStatus.R7GenericDeviceValueAlertsGeofenceStatusOn.ordinal(),context.getText(R.string.simple));
        if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypePolyfence))
        {
            dp.addValueOption(R7GenericDeviceValueAlertsGeofenceStatus.R7GenericDeviceValueAlertsGeofenceStatusOnPolyfence.ordinal(),context.getText(R.string.polyfence));
        }
        parameters().add(dp);
        geofenceAlertParameters.add(dp);


        // Geofence Distance
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterAlertsGeofenceDistance.ordinal(), UUID.fromString("8df1fbd9-0fd6-4835-a7e9-5efc4f1db1ff"), "Distance", "A geofence alert will be generated if travel exceeds this distance from the centre point");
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
        parameters().add(dp);
        geofenceAlertParameters.add(dp);


        // External power loss alert
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterAlertsPowerLossStatus.ordinal(), UUID.fromString("0bc89e74-5feb-4ab6-acbf-4e2e1b506893"), "Enabled", "Alerts generated if external power is removed.");
        dp.addValueOption(R7GenericDeviceValueAlertsPowerLossStatus.R7GenericDeviceValueAlertsPowerLossStatusOff.ordinal(),context.getText(R.string.off));
        dp.addValueOption(R7GenericDeviceValueAlertsPowerLossStatus.R7GenericDeviceValueAlertsPowerLossStatusOn.ordinal(),context.getText(R.string.on));
        parameters().add(dp);
        powerLossAlertParameters.add(dp);

        // Temperature alerts
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterAlertsTemperatureStatus.ordinal(), UUID.fromString("629fc918-d6fe-4193-b5c3-cff4a8121dd2"), "Enabled", "Alerts generated if temperature is outside of defined limits");
        dp.addValueOption(R7GenericDeviceValueAlertsTemperatureStatus.R7GenericDeviceValueAlertsTemperatureStatusOff.ordinal(),context.getText(R.string.off));
        dp.addValueOption(R7GenericDeviceValueAlertsTemperatureStatus.R7GenericDeviceValueAlertsTemperatureStatusOn.ordinal(),context.getText(R.string.on));
        parameters().add(dp);
        temperatureAlertParameters.add(dp);


        // Temperature alert check rate
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterAlertsTemperatureCheckFrequency.ordinal(), UUID.fromString("02206f9d-f501-41dd-b76f-7e85d3b5633c"), "Check Rate", "A temperature measurement will be taken and evaluated at this rate");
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
        // Min and max share the same range, -40 to +50 in steps of 5, which gives 19 options.
        // Nothing here requires the min to be below the max.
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
            // Added only with the External Power Availability capability. The unlimited-activate
            // option also needs Activation Mode.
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
            // MOB Watcher is gated on its own capability and is independent of the TS/GF check
            // below.
            if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeMobWatcher)) {
                dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterExternalMobWatcher.ordinal(),UUID.fromString("2c000f67-6710-4ede-be23-3389b9ea3a8e"), "MOB Watcher", "MOB Watcher can continuously monitor a NMEA source and generate an alert if a MOB message is seen");
                dp.addValueOption(R7GenericDeviceValueExternalMobWatcher.R7GenericDeviceValueExternalMobWatcherOff.ordinal(), context.getText(R.string.off));
                dp.addValueOption(R7GenericDeviceValueExternalMobWatcher.R7GenericDeviceValueExternalMobWatcherOn.ordinal(), context.getText(R.string.on));
                parameters().add(dp);
                externalDataParameters.add(dp);
            }

            // Serial mode options for TS and GF devices
            if (DeviceCapabilities.isTs(this) || DeviceCapabilities.isGf(this)) {
                dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterExternalStatus.ordinal(), UUID.fromString("694edc49-8e35-48b0-84ad-ef2a20814589"), "Serial Mode", "Additional data can be transmitted from external sources");
                dp.addValueOption(R7GenericDeviceValueExternalStatus.R7GenericDeviceValueExternalStatusOff.ordinal(), context.getText(R.string.off));
                dp.addValueOption(R7GenericDeviceValueExternalStatus.R7GenericDeviceValueExternalStatusNMEA.ordinal(),context.getText(R.string.nmea));
                dp.addValueOption(R7GenericDeviceValueExternalStatus.R7GenericDeviceValueExternalStatusHydrosphere.ordinal(), "Hydrosphere");
                dp.addValueOption(R7GenericDeviceValueExternalStatus.R7GenericDeviceValueExternalStatusSerialApi.ordinal(),context.getText(R.string.serial_api));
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
                    dp.addValueOption(DeviceCapabilityType.DeviceCapabilityTypeDaliaFPSO.ordinal(), "Dalia FPSO");
                }
                parameters().add(dp);
                externalDataParameters.add(dp);

            }
            // External sample rate and baud rate
            dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterExternalSampleRate.ordinal(), UUID.fromString("671ea868-389f-406f-bae9-5a5f6fd8d858"), "Sample Rate", "External data sample rate. This typically affects averaging in certain applications");
            dp.addValueOption(R7GenericDeviceValueExternalSampleRate.R7GenericDeviceValueExternalSampleRate5sec.ordinal(),context.getText(R.string._5_sec));
            dp.addValueOption(R7GenericDeviceValueExternalSampleRate.R7GenericDeviceValueExternalSampleRate10sec.ordinal(),context.getText(R.string._10_sec));
            dp.addValueOption(R7GenericDeviceValueExternalSampleRate.R7GenericDeviceValueExternalSampleRate20sec.ordinal(),context.getText(R.string._20_sec));
            dp.addValueOption(R7GenericDeviceValueExternalSampleRate.R7GenericDeviceValueExternalSampleRate40sec.ordinal(),context.getText(R.string._40_sec));
            dp.addValueOption(R7GenericDeviceValueExternalSampleRate.R7GenericDeviceValueExternalSampleRate60sec.ordinal(),context.getText(R.string._60_sec));
            parameters().add(dp);
            externalDataParameters.add(dp);

            dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterExternalBaudRate.ordinal(), UUID.fromString("c231c3a2-dddf-4cc0-af13-f57d1e7deda4"), "Baud Rate", "External serial baud rate");
            dp.addValueOption(R7GenericDeviceValueExternalBaudRate.R7GenericDeviceValueExternalBaudRate4800.ordinal(),"4800");
            dp.addValueOption(R7GenericDeviceValueExternalBaudRate.R7GenericDeviceValueExternalBaudRate9600.ordinal(),"9600");
            dp.addValueOption(R7GenericDeviceValueExternalBaudRate.R7GenericDeviceValueExternalBaudRate19200.ordinal(),"19200");
            dp.addValueOption(R7GenericDeviceValueExternalBaudRate.R7GenericDeviceValueExternalBaudRate38400.ordinal(),"38400");
            dp.addValueOption(R7GenericDeviceValueExternalBaudRate.R7GenericDeviceValueExternalBaudRate57600.ordinal(),"57600");
            dp.addValueOption(R7GenericDeviceValueExternalBaudRate.R7GenericDeviceValueExternalBaudRate115200.ordinal(),"115200");
            parameters().add(dp);
            externalDataParameters.add(dp);


            if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeInputSensitivity)) {
                // Placed in the advanced settings group, not in the external data group.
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
        dp.addValueOption(R7GenericDeviceValueGPSMode.R7GenericDeviceValueGPSMode2D.ordinal(), context.getText(R.string._2d));
        dp.addValueOption(R7GenericDeviceValueGPSMode.R7GenericDeviceValueGPSMode3D.ordinal(), context.getText(R.string._3d));
        parameters().add(dp);
        gpsModelParameters.add(dp);


        // require sequential fixes
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterGPSFixesBeforeAccept.ordinal(), UUID.fromString("2ba1ee0c-1637-46cd-adee-5724eeb39fc2"), "Fixes Before Accept", "The GPS must acquire and maintain a good position fix for a number of seconds before the position is accepted.  Increasing this can improve accuracy of SOG/COG in low-power applications.");
        dp.addValueOption(R7GenericDeviceValueGPSFixesbeforeaccept.R7GenericDeviceValueGPSFixesbeforeaccept1Fix.ordinal(), context.getText(R.string._1_fix));
        dp.addValueOption(R7GenericDeviceValueGPSFixesbeforeaccept.R7GenericDeviceValueGPSFixesbeforeaccept5Fix.ordinal(), context.getText(R.string._5_fix));
        dp.addValueOption(R7GenericDeviceValueGPSFixesbeforeaccept.R7GenericDeviceValueGPSFixesbeforeaccept10Fix.ordinal(), context.getText(R.string._10_fix));
        dp.addValueOption(R7GenericDeviceValueGPSFixesbeforeaccept.R7GenericDeviceValueGPSFixesbeforeaccept20Fix.ordinal(), context.getText(R.string._20_fix));
        parameters().add(dp);
        gpsModelParameters.add(dp);


        // GPS power state
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterGPSHotStatus.ordinal(), UUID.fromString("bd7e15c7-4389-4834-9568-bf9997c6ccaa"), "GPS Hot Enabled", "The GPS can be permanently switched on, which will improve position accuracy and time-to-fix, but will consume much more power.");
        dp.addValueOption(R7GenericDeviceValueGPSHotStatus.R7GenericDeviceValueGPSHotStatusOff.ordinal(),context.getText(R.string.off));
        dp.addValueOption(R7GenericDeviceValueGPSHotStatus.R7GenericDeviceValueGPSHotStatusOn.ordinal(),context.getText(R.string.on));
        parameters().add(dp);
        gpsModelParameters.add(dp);


        // GPX Logging Status
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterGpxLoggingStatus.ordinal(), UUID.fromString("9524c783-5fed-415f-ba7a-bf29cba1aea1"), "Position Log Enabled", "Position can be logged to internal memory");
        dp.addValueOption(R7GenericDeviceValueGpxLoggingStatus.R7GenericDeviceValueGpxLoggingStatusOff.ordinal(),context.getText(R.string.off));
        dp.addValueOption(R7GenericDeviceValueGpxLoggingStatus.R7GenericDeviceValueGpxLoggingStatusOn.ordinal(),context.getText(R.string.on));
        parameters().add(dp);
        gpxLoggingParameters.add(dp);


        // GPX Logging Period
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterGpxLoggingPeriod.ordinal(), UUID.fromString("9d1ef19c-4e96-4e1a-8e74-691eae8be429"), "Position Log Rate", "Positions will be logged at this rate");
        // Logging period options range from 1 second to 60 minutes.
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
        dp.addValueOption(R7GenericDeviceValueMailboxCheckStatus.R7GenericDeviceValueMailboxCheckStatusOff.ordinal(),context.getText(R.string.off));
        dp.addValueOption(R7GenericDeviceValueMailboxCheckStatus.R7GenericDeviceValueMailboxCheckStatusOn.ordinal(),context.getText(R.string.on));
        parameters().add(dp);
        mailboxParameters.add(dp);


        // Mailbox Check Rate
        dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterMailboxCheckFrequency.ordinal(), UUID.fromString("679b8ff1-7c36-49b4-9d16-8b7703eed2bf"), "Check Rate", "A mailbox check will occur at this rate");
        // Mailbox check options range from 5 to 720 minutes.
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
            // Added only with the Transmission Format capability, and placed in the advanced
            // settings group.
            dp = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterTransmissionFormat.ordinal(), UUID.fromString("03639c2c-291c-452b-a54a-07277a0fa95d"), "Data Format", "Configures the data exchange format");
            dp.addValueOption(R7GenericDeviceValueTransmissionFormat.R7GenericDeviceValueTransmissionFormatStandard.ordinal(), context.getText(R.string.standard));
            dp.addValueOption(R7GenericDeviceValueTransmissionFormat.R7GenericDeviceValueTransmissionFormatCompact.ordinal(), context.getText(R.string.compact));
            parameters().add(dp);
            advancedSettingsParameters.add(dp);
        }

        // These helpers add further parameters. They must run before indexing and grouping below,
        // or their parameters are left out of the id map and the sections.
        addNotifyParameter();
        addContextualReportingParameters();
        addGprsSettings();
        addAirborneParameters();
        addHoverResumeParameters();

        // Must follow every parameters().add() call, since the map is built once from the list as
        // it stands at this point.
        indexParametersByAttributeId();

        // Runs after indexing, once parameters() is complete.
        buildParameterGroups();

        // release context reference
        context = null;
    }
}
