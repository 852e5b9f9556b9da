package uk.vallaren.connect.device;

import android.content.Context;

import java.util.ArrayList;
import java.util.UUID;

import uk.vallaren.connect.ConnectComms;
import uk.vallaren.connect.R;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceParameter;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueAlertsNotify;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueCellularBurstFixPeriod;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueCellularBurstTransmitPeriod;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueCellularFrequency;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueDistressBurstFixPeriod;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueDistressBurstTransmitPeriod;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueDistressFrequency;
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueTrackingFrequency;

import unnamed.DeviceCapabilities;
import unnamed.DeviceCapabilityType;
import unnamed.ListFactory;

public class R7GenericDevice extends ConnectDevice  {


	private ArrayList<DeviceParameter> cellularContextParameters 	= ListFactory.newArrayList();
	private ArrayList<DeviceParameter> distressContextParameters 	= ListFactory.newArrayList();
	private ArrayList<DeviceParameter> externalPowerParameters		= ListFactory.newArrayList();
	private Context context;

	
	private void addNotifyParameter(){
		
		// Without the notify capability nothing is added anywhere, so externalPowerParameters can
		// stay empty and callers must allow for that.
		if (DeviceCapabilities.hasCapability(this, DeviceCapabilityType.DeviceCapabilityTypeNotify)){
			DeviceParameter tmpDP;
	
			// Each option key is an enum ordinal, not a stored constant. Reordering or inserting
			// values in R7GenericDeviceValueAlertsNotify changes the key sent for every later
			// option, so new enum values belong at the end.
			tmpDP = new DeviceParameter(	R7GenericDeviceParameter.R7GenericDeviceParameterNotify.ordinal(),
											UUID.fromString("e4ea5871-3ed2-4988-9bbb-6934238bdbe5"), 
											"Notification Style",
											"Notifications of alerts, messages etc can be audible or visual");
		
			// note, we only add options if they are supported
			tmpDP.addValueOption(R7GenericDeviceValueAlertsNotify.R7GenericDeviceValueAlertsNotifyNone.ordinal(), context.getText(R.string.none));

			tmpDP.addValueOption(R7GenericDeviceValueAlertsNotify.R7GenericDeviceValueAlertsNotifyAudible.ordinal(), context.getText(R.string.audible));

			if (DeviceCapabilities.supportsVisualNotification(this)) {
				tmpDP.addValueOption(R7GenericDeviceValueAlertsNotify.R7GenericDeviceValueAlertsNotifyVisual.ordinal(), context.getText(R.string.visual));
				tmpDP.addValueOption(R7GenericDeviceValueAlertsNotify.R7GenericDeviceValueAlertsNotifyBoth.ordinal(), context.getText(R.string.both));
			}

			// The same DeviceParameter object goes into both the full parameter list and
			// externalPowerParameters. A change made through one list is visible through the
			// other.
			parameters().add(tmpDP);				
			
			externalPowerParameters.add(tmpDP);
		}

	}
	
	
	/**
	 * The distress parameters are always built together as a set of three, and the cellular set is
	 * built only when GPRS is attached. Every option label comes from context, so context must be
	 * set before this runs, or getText will fail on null.
	 */
	private void addContextualReportingParameters(){
			/*******************************************************************************
			 * handle contextual reporting parameters
			 *******************************************************************************/
			DeviceParameter tmpDP;

			// The cellular parameters below depend on whether GPRS is attached at the moment this
			// method runs. The check is made once, so attaching or detaching later does not add or
			// remove them until this method runs again.
			ConnectComms connectComms = ConnectComms.getConnectComms();
			final DeviceCapabilityType dct_cr = DeviceCapabilityType.DeviceCapabilityTypeContextualReporting;
			// Without contextual reporting, no distress or cellular parameter is added, and both
			// context lists stay empty.
			if (DeviceCapabilities.hasCapability(this,dct_cr)){
				
				/*******************************************************************************
				 * Distress frequency
				 *******************************************************************************/
				
				tmpDP = new DeviceParameter(	R7GenericDeviceParameter.R7GenericDeviceParameterDistressFrequency.ordinal(),
												UUID.fromString("f36ecb94-0926-4add-ae8d-bdefa87cadab"),
												"Transmit Rate", "The rate at which routine positions are transmitted, whilst in distress context");
		

				// note, we only add options if they are supported
				
						
				if (DeviceCapabilities.hasCapability(this,DeviceCapabilityType.DeviceCapabilityTypeContinuous)){
					// This key comes from R7GenericDeviceValueTrackingFrequency, while the rest of
					// this option list uses R7GenericDeviceValueDistressFrequency ordinals. Both
					// share one key space within this parameter.
					tmpDP.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequencyContinuous.ordinal(), context.getText(R.string.continuous));
				}
			
			
				// The 15 s and 30 s options exist only on devices with the fast cellular
				// capability. On other devices the list starts at 1 min, shifting every later
				// option's position but not its key.
				if(DeviceCapabilities.hasCapability(this, DeviceCapabilityType.DeviceCapabilityTypeFastCellular)){
					tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency15sec.ordinal(), context.getText(R.string._15_sec));
					tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency30sec.ordinal(), context.getText(R.string._30_sec));
				}
			
				// Options are added shortest period first, and this order is the order in which
				// they are listed. Burst is added last, after the 24 hour option.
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
				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency90min.ordinal(), context.getText(R.string._3_hours));
				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency120min.ordinal(), context.getText(R.string._2_hours));
				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency180min.ordinal(), context.getText(R.string._180_min));
				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency240min.ordinal(), context.getText(R.string._4_hours));
				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency360min.ordinal(), context.getText(R.string._6_hours));
				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency480min.ordinal(), context.getText(R.string._8_hours));
				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency720min.ordinal(), context.getText(R.string._12_hours));

				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequency1440min.ordinal(), context.getText(R.string._24_hours));

				// Choosing Burst makes the two burst parameters that follow meaningful. Those
				// carry the fix period and the transmit period used in place of a single rate.
				tmpDP.addValueOption(R7GenericDeviceValueDistressFrequency.R7GenericDeviceValueDistressFrequencyBurst.ordinal(), context.getText(R.string.burst));

				// This parameter joins both the full list and distressContextParameters, so both
				// lists hold the same object.
				parameters().add(tmpDP);				
				distressContextParameters.add(tmpDP);
					
				// distress burst fix period
				tmpDP = new DeviceParameter(	R7GenericDeviceParameter.R7GenericDeviceParameterDistressBurstFixPeriod.ordinal(),
												UUID.fromString("250926a5-d2de-45ea-802d-51c330255e60"),
												"Burst Position Fix Rate",
												"Burst mode allows multiple positions within the same transmission. Select how often a position should be acquired. For example, selecting 5-minute position fixes with a 20-minute transmission rate will cause each transmission to contain 4 position fixes.");
										
				// Fix periods run from 5 s to 20 min. The number of positions in one burst is the
				// transmit period divided by the fix period. For example, 5 min fixes with a 20
				// min transmit rate give 20 / 5 = 4 positions.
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
				
				// This is added after the distress rate and before the transmit period, so
				// distressContextParameters keeps the order: rate, fix period, transmit period.
				parameters().add(tmpDP);				
				distressContextParameters.add(tmpDP);
				
				// distress burst transmit period
				tmpDP = new DeviceParameter(	R7GenericDeviceParameter.R7GenericDeviceParameterDistressBurstTransmitPeriod.ordinal(),
												UUID.fromString("22d5dca5-344d-4297-a373-1c7065a38bc8"),
												"Burst Transmit Rate",
												"Burst mode allows multiple positions within the same transmission. Select the rate of transmission");
				
				// These labels are built from literal numbers plus " min" rather than read from
				// context. Unlike the other options, they are not looked up from the app's string
				// resources.
				tmpDP.addValueOption(R7GenericDeviceValueDistressBurstTransmitPeriod.R7GenericDeviceValueDistressBurstTransmitPeriod1min.ordinal(), Integer.toString(1) + " min");
				tmpDP.addValueOption(R7GenericDeviceValueDistressBurstTransmitPeriod.R7GenericDeviceValueDistressBurstTransmitPeriod2min.ordinal(), Integer.toString(2) + " min");
				tmpDP.addValueOption(R7GenericDeviceValueDistressBurstTransmitPeriod.R7GenericDeviceValueDistressBurstTransmitPeriod5min.ordinal(), Integer.toString(5) + " min");
				tmpDP.addValueOption(R7GenericDeviceValueDistressBurstTransmitPeriod.R7GenericDeviceValueDistressBurstTransmitPeriod10min.ordinal(), Integer.toString(10) + " min");
				tmpDP.addValueOption(R7GenericDeviceValueDistressBurstTransmitPeriod.R7GenericDeviceValueDistressBurstTransmitPeriod15min.ordinal(), Integer.toString(15) + " min");
				tmpDP.addValueOption(R7GenericDeviceValueDistressBurstTransmitPeriod.R7GenericDeviceValueDistressBurstTransmitPeriod30min.ordinal(), Integer.toString(30) + " min");
				// The longest burst transmit period is 60 min, three times the longest fix period
				// of 20 min. Every fix period option therefore divides into at least one transmit
				// period.
				tmpDP.addValueOption(R7GenericDeviceValueDistressBurstTransmitPeriod.R7GenericDeviceValueDistressBurstTransmitPeriod60min.ordinal(), Integer.toString(60) + " min");
	
				// This completes the distress set. Exactly these three parameters, and no others,
				// are held in distressContextParameters.
				parameters().add(tmpDP);				
				distressContextParameters.add(tmpDP);

				// cellular frequency
				if (connectComms.isGprsAttached()){

									
					// This block mirrors the distress block. It uses separate UUIDs, separate
					// enums and cellularContextParameters, so distress and cellular settings are
					// stored and sent independently even where their labels match.
					tmpDP = new DeviceParameter(	R7GenericDeviceParameter.R7GenericDeviceParameterCellularFrequency.ordinal(),
													UUID.fromString("6c0d60e3-0be7-4363-9f29-f33f4f40603d"),
													"Transmit Rate",
													"The rate at which routine positions are transmitted, whilst in cellular context");
	
	
					// note, we only add options if they are supported
					
						
					if (DeviceCapabilities.hasCapability(this,DeviceCapabilityType.DeviceCapabilityTypeContinuous)){
						// As in the distress list, the Continuous key is taken from
						// R7GenericDeviceValueTrackingFrequency and shares this parameter's key
						// space with the cellular frequency ordinals.
						tmpDP.addValueOption(R7GenericDeviceValueTrackingFrequency.R7GenericDeviceValueTrackingFrequencyContinuous.ordinal(), context.getText(R.string.continuous));
					}
				
				
					// This is the same fast cellular gate as for distress. Without that
					// capability, 1 min is the shortest cellular rate offered.
					if(DeviceCapabilities.hasCapability(this, DeviceCapabilityType.DeviceCapabilityTypeFastCellular)){
						tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency15sec.ordinal(), context.getText(R.string._15_sec));
						tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency30sec.ordinal(), context.getText(R.string._30_sec));
					}
				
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
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency90min.ordinal(), context.getText(R.string._3_hours));
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency120min.ordinal(), context.getText(R.string._2_hours));
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency180min.ordinal(), context.getText(R.string._180_min));
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency240min.ordinal(), context.getText(R.string._4_hours));
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency360min.ordinal(), context.getText(R.string._6_hours));
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency480min.ordinal(), context.getText(R.string._8_hours));
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency720min.ordinal(), context.getText(R.string._12_hours));
	
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequency1440min.ordinal(), context.getText(R.string._24_hours));
	
					// Burst is added last here too, and selecting it brings the two cellular burst
					// parameters below into use.
					tmpDP.addValueOption(R7GenericDeviceValueCellularFrequency.R7GenericDeviceValueCellularFrequencyBurst.ordinal(), context.getText(R.string.burst));
	
					// This parameter is shared between the full list and
					// cellularContextParameters, and the cellular list remains empty when GPRS is
					// not attached.
					parameters().add(tmpDP);				
					cellularContextParameters.add(tmpDP);
	
						
					// cellular burst fix period
					tmpDP = new DeviceParameter(	R7GenericDeviceParameter.R7GenericDeviceParameterCellularBurstFixPeriod.ordinal(),
													UUID.fromString("be021d8d-45ab-4b41-9dc0-4a6610d0884a"),
													"Burst Position Fix Rate",
													"Burst mode allows multiple positions within the same transmission. Select how often a position should be acquired. For example, selecting 5-minute position fixes with a 20-minute transmission rate will cause each transmission to contain 4 position fixes.");

													
					// This uses the same fix period range as distress, 5 s to 20 min, but the keys
					// come from R7GenericDeviceValueCellularBurstFixPeriod. Keep the two enums
					// apart even though the values match.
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
					
					// As in the distress block, these labels are literal numbers plus " min" and
					// are not taken from the app's string resources.
					tmpDP.addValueOption(R7GenericDeviceValueCellularBurstTransmitPeriod.R7GenericDeviceValueCellularBurstTransmitPeriod1min.ordinal(), Integer.toString(1) + " min");
					tmpDP.addValueOption(R7GenericDeviceValueCellularBurstTransmitPeriod.R7GenericDeviceValueCellularBurstTransmitPeriod2min.ordinal(), Integer.toString(2) + " min");
					tmpDP.addValueOption(R7GenericDeviceValueCellularBurstTransmitPeriod.R7GenericDeviceValueCellularBurstTransmitPeriod5min.ordinal(), Integer.toString(5) + " min");
					tmpDP.addValueOption(R7GenericDeviceValueCellularBurstTransmitPeriod.R7GenericDeviceValueCellularBurstTransmitPeriod10min.ordinal(), Integer.toString(10) + " min");
					tmpDP.addValueOption(R7GenericDeviceValueCellularBurstTransmitPeriod.R7GenericDeviceValueCellularBurstTransmitPeriod15min.ordinal(), Integer.toString(15) + " min");
					tmpDP.addValueOption(R7GenericDeviceValueCellularBurstTransmitPeriod.R7GenericDeviceValueCellularBurstTransmitPeriod30min.ordinal(), Integer.toString(30) + " min");
					tmpDP.addValueOption(R7GenericDeviceValueCellularBurstTransmitPeriod.R7GenericDeviceValueCellularBurstTransmitPeriod60min.ordinal(), Integer.toString(60) + " min");
	
					// This completes the cellular set: rate, fix period, transmit period, in that
					// order in cellularContextParameters.
					parameters().add(tmpDP);				
					cellularContextParameters.add(tmpDP);
				}
						
			
			} // end if (DeviceCapabilities.hasCapability(this, DeviceCapabilityType.DeviceCapabilityTypeContextualReporting))
	
	}
}
