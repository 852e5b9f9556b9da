package uk.vallaren.connect.device;

import android.content.Context;

import java.util.ArrayList;
import java.util.UUID;

import uk.vallaren.connect.ConnectComms;
import uk.vallaren.connect.R;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceGprsParameter;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceParameter;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueGprsStatus;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueGprsStrategy;

import unnamed.DeviceCapabilities;
import unnamed.DeviceCapabilityType;
import unnamed.ListFactory;

public class R7GenericDevice extends ConnectDevice {
    private Context context;
    private DeviceAccessory accessory = null;
    /**
     * Both lists start empty. trackingParameters is never touched here, and
     * externalPowerParameters gains only the GPRS strategy parameter.
     */
    private ArrayList<DeviceParameter> trackingParameters = ListFactory.newList();
    private ArrayList<DeviceParameter> externalPowerParameters = ListFactory.newList();

    /**
     * Adds the GPRS parameters and, where the device supports GPRS configuration,
     * the accessory holding the APN and endpoint settings.
     */
    private void addGprsSettings() {

        final ConnectComms connectComms = ConnectComms.getConnectComms();
        // The whole block of GPRS parameters is added only when the device supports GPRS and
        // ConnectComms reports GPRS attached. Calling this method twice would add every parameter
        // to parameters() again, since nothing checks for duplicates.
        if (DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeGprs) && connectComms.isGprsAttached()) {

            {
                // Each parameter is identified both by its enum ordinal and by a fixed UUID.
                // Reordering the R7GenericDeviceParameter enum changes the numeric id even though
                // the UUID stays the same, so both must be kept in step with whatever the device
                // reports.
                final DeviceParameter deviceParameter = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterGprsStrategy.ordinal(), UUID.fromString("afe410ab-9478-4ef7-b4c9-119421894ec1"), "GPRS Strategy", "The device can choose to transmit via Iridium Satellite or Cellular (GPRS) network");
                // Value options are keyed by enum ordinal, so the R7GenericDeviceValueGprsStrategy
                // order defines the wire value. For example, moving Always before Never would swap
                // which value a stored setting selects.
                deviceParameter.addValueOption(R7GenericDeviceValueGprsStrategy.R7GenericDeviceValueGprsStrategyNever.ordinal(), context.getText(R.string.never));
                deviceParameter.addValueOption(R7GenericDeviceValueGprsStrategy.R7GenericDeviceValueGprsStrategyAlways.ordinal(), context.getText(R.string.always));
                deviceParameter.addValueOption(R7GenericDeviceValueGprsStrategy.R7GenericDeviceValueGprsStrategyPreferred.ordinal(), context.getText(R.string.preferred));
                this.parameters().add(deviceParameter);
                // Only the strategy parameter is registered in externalPowerParameters. The
                // read-only status parameters that follow are added to parameters() alone.
                this.externalPowerParameters.add(deviceParameter);
            }

            {
                final DeviceParameter deviceParameter = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterGprsMsisdn.ordinal(), UUID.fromString("edb28027-b017-41b9-b5e1-67ce7fa94c0c"), context.getText(R.string.msisdn), "");
                // Marked read-only because the value is reported by the device rather than chosen
                // by the user. The same applies to the SIM, signal, status and network parameters
                // below.
                deviceParameter.setReadonly(true);
                this.parameters().add(deviceParameter);
            }

            {
                final DeviceParameter deviceParameter = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterGprsSim.ordinal(), UUID.fromString("05ee3364-3c87-4890-97eb-bb2ab1b90a93"), context.getText(R.string.sim), "");
                deviceParameter.setReadonly(true);
                this.parameters().add(deviceParameter);
            }

            {
                final DeviceParameter deviceParameter = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterGprsSignal.ordinal(), UUID.fromString("1db4e95c-e99e-4d73-9336-01d86def270a"), context.getText(R.string.signal_strength), "");
                deviceParameter.setReadonly(true);
                this.parameters().add(deviceParameter);
            }

            {
                final DeviceParameter deviceParameter = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterGprsStatus.ordinal(), UUID.fromString("64f40917-ae1d-42e8-95da-86688aab5d42"), context.getText(R.string.status), "");
                deviceParameter.setReadonly(true);
                // The labels here are literal strings instead of context resources. Each option's
                // key is the ordinal of R7GenericDeviceValueGprsStatus, so that enum's order must
                // match the numbering the device uses.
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
                final DeviceParameter deviceParameter = new DeviceParameter(R7GenericDeviceParameter.R7GenericDeviceParameterGprsLocation.ordinal(), UUID.fromString("56450e84-01aa-4958-adfb-50a159c07588"), context.getText(R.string.network), "");
                deviceParameter.setReadonly(true);
                this.parameters().add(deviceParameter);
            }
        }

        // Unlike the parameter block above, this condition checks the GPRS-config capability
        // rather than the plain GPRS capability, so a device may get the accessory without the
        // GPRS parameters, or the reverse. When the condition is false, accessory keeps whatever
        // value it already had (null from the field initialiser on a fresh instance).
        if (connectComms.isGprsAttached() && DeviceCapabilities.isSupported(this, DeviceCapabilityType.DeviceCapabilityTypeGprsConfig)) {
            ArrayList<DeviceAccessoryParameter> accessoryParameters = ListFactory.newList();
            // The nine accessory parameters are keyed by R7GenericDeviceGprsParameter ordinals:
            // three APN fields, then an address and port for each of three endpoints. The port
            // entries pass an empty description.
            accessoryParameters.add(new DeviceAccessoryParameter(R7GenericDeviceGprsParameter.R7GenericDeviceGprsParameterApnName.ordinal(), context.getText(R.string.access_point_name), context.getText(R.string.for_gprs_gateway)));
            accessoryParameters.add(new DeviceAccessoryParameter(R7GenericDeviceGprsParameter.R7GenericDeviceGprsParameterApnUsername.ordinal(), "Username", context.getText(R.string.for_access_point)));
            accessoryParameters.add(new DeviceAccessoryParameter(R7GenericDeviceGprsParameter.R7GenericDeviceGprsParameterApnPassword.ordinal(), context.getText(R.string.password), context.getText(R.string.for_access_point)));
            accessoryParameters.add(new DeviceAccessoryParameter(R7GenericDeviceGprsParameter.R7GenericDeviceGprsParameterEndpointAddress1.ordinal(), context.getText(R.string.primary_address), context.getText(R.string.ip_addresshostname)));
            accessoryParameters.add(new DeviceAccessoryParameter(R7GenericDeviceGprsParameter.R7GenericDeviceGprsParameterEndpointPort1.ordinal(), context.getText(R.string.primary_port), ""));
            accessoryParameters.add(new DeviceAccessoryParameter(R7GenericDeviceGprsParameter.R7GenericDeviceGprsParameterEndpointAddress2.ordinal(), context.getText(R.string.secondary_address), context.getText(R.string.ip_addresshostname)));
            accessoryParameters.add(new DeviceAccessoryParameter(R7GenericDeviceGprsParameter.R7GenericDeviceGprsParameterEndpointPort2.ordinal(), context.getText(R.string.secondary_port), ""));
            accessoryParameters.add(new DeviceAccessoryParameter(R7GenericDeviceGprsParameter.R7GenericDeviceGprsParameterEndpointAddress3.ordinal(), context.getText(R.string.tertiary_address), context.getText(R.string.ip_addresshostname)));
            accessoryParameters.add(new DeviceAccessoryParameter(R7GenericDeviceGprsParameter.R7GenericDeviceGprsParameterEndpointPort3.ordinal(), context.getText(R.string.tertiary_port), ""));
            accessory = new DeviceAccessory(accessoryParameters);
        }
    }
}
