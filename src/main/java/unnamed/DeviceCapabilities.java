/*
 * Answers whether a connected device supports a given capability, judging only by the text its
 * getVersion returns. isSupported picks a family by the version's leading "TS", "YB3" or "GF" and
 * hands off to that family's table. Each table turns the version into an integer through
 * parseVersion and compares it with per-capability thresholds, while some capabilities are fixed
 * on or off whatever the version. A capability with no branch in a family's table, or a device
 * matching no family, is reported unsupported. No state is kept, so calls may come in any order.
 */
package unnamed;

import com.google.common.base.CharMatcher;
import com.google.common.base.Strings;
import com.google.common.primitives.Ints;

import uk.vallaren.connect.device.ConnectDevice;

public class DeviceCapabilities {

    /**
     * Checks TS, then YB3, then GF. The three prefixes start with different letters, so at most
     * one test can match and the order changes no result. The family tests also reject a null
     * device and a null or empty version, which is why the table methods can call parseVersion
     * without null checks.
     */
    public static Boolean isSupported(ConnectDevice device, DeviceCapabilityType capability) {
        if (isTs(device)) {
            return tsCapability(device, capability);
        } else if (isYb3(device)) {
            return yb3Capability(device, capability);
        } else if (isGf(device)) {
            return gfCapability(device, capability);
        }

        // A null device, a missing version or an unknown prefix all land here as false rather than
        // throwing.
        return false;
    }


    /**
     * Whether the Notification Style setting may offer the visual options (Visual, Both) besides
     * None and Audible. The code names no capability for it; only the GF family (RockAIR, fitted
     * in view of the pilot) is taken to have a light to notify with, YB3 and TS notify audibly.
     */
    public static Boolean supportsVisualNotification(ConnectDevice device) {
        // Short-circuit: a non-GF device gets false without consulting any table, and gfCapability
        // answers Notify with true for every version, so for GF devices the second test matters
        // only if that branch changes.
        return isGf(device) && isSupported(device, DeviceCapabilityType.DeviceCapabilityTypeNotify);
    }

    /**
     * Turns a version such as "YB3 3.02.01" into 30201: the family prefix and spaces are removed,
     * and if exactly two dots remain they are deleted and the digits are read as one integer.
     * Fields are simply concatenated, so thresholds like 30201 line up only with two-digit second
     * and third fields; "3.2.1" gives 321.
     */
    private static Integer parseVersion(String version) {
        // Each replace removes every occurrence, not only a leading prefix, so these letter
        // sequences are dropped wherever they appear in the string.
        String versionString = version.replace("YB3", "").replace("TS", "").replace("GF", "").replace(" ", "");
        // No dots, one dot, or three or more dots skip parsing and give 0.
        if (CharMatcher.is('.').countIn(versionString) == 2) {
            String digits = CharMatcher.is('.').removeFrom(versionString);
            // Ints.tryParse gives null when the text is not a valid decimal int, for example when
            // letters are left over, the text is empty or the number is out of int range, and that
            // null becomes 0. A version of 0 passes every "below" rule and fails every "at least"
            // rule, so an unparsable YB3 version reports MessageAlignment and Continuous as
            // supported.
            Integer value = Ints.tryParse(digits);
            return (value != null) ? value : 0;
        }

        return 0;
    }

    //YB3
    //============================================================
    public static Boolean isYb3(ConnectDevice device) {
        Boolean result = false;
        // True only for a non-null device whose version begins with exactly "YB3" (startsWith is
        // case-sensitive). Checking for null and empty first keeps startsWith, and later
        // parseVersion, from running on a null string.
        if (device != null && !Strings.isNullOrEmpty(device.getVersion()) && device.getVersion().startsWith("YB3")) {
            result = true;
        }

        return result;
    }

    /**
     * Thresholds here sit in the 3xxxx range that parseVersion yields for "3.xx.yy" strings.
     * Branches written as "if (...) return true;" fall through to the final false when the version
     * is below the threshold, so each branch still yields one answer. Example: version 30200 gives
     * ChangePin, ExternalPower and RawCommands true, but Geofence false because it needs 30201.
     */
    private static Boolean yb3Capability(ConnectDevice device, DeviceCapabilityType capability) {
        Integer version = parseVersion(device.getVersion());

        if (capability == DeviceCapabilityType.DeviceCapabilityTypeInstallUpdateRestart) {
            return false;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeGeofence) {
            if (version >= 30201) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeFirmwareRestart) {
            // Strictly greater, unlike the neighbouring at-least tests: 30034 itself gives false
            // and 30035 gives true.
            if (version > 30034) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeChangePin) {
            if (version >= 30200) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeExternalPower) {
            if (version >= 30200) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeRawCommands) {
            if (version >= 30200) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeSerialAPI) {
            return false;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeActivitySense) {
            if (version >= 30300) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeExternalPowerAvailability) {
            return false;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeMobWatcher) {
            if (version >= 30100) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeNotify) {
            if (version >= 30301) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeGenericAlerts) {
            // GenericAlerts needs 30303 while Notify needs 30301, so a YB3 at 30302 has Notify but
            // not GenericAlerts.
            if (version >= 30303) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeGprs) {
            return false;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeMaximet) {
            return false;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeSerialDump) {
            return false;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeUnlockedFirmwareUpdate) {
            return false;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeMessageAlignment) {
            // Inverted test: MessageAlignment is reported only below 30309, so it turns off from
            // that version onward.
            if (version < 30309) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeMaximetGmx200) {
            return false;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeInputSensitivity) {
            return false;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeWave) {
            return false;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypePolyfence) {
            if (version >= 30502) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeFriendlyName) {
            if (version >= 30504) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeRevisedFrequency) {
            if (version >= 30600) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeContextualReporting) {
            // At 30800 ContextualReporting and CancelAlertMode switch on while Continuous switches
            // off, so for any parsed version exactly one of ContextualReporting and Continuous is
            // true.
            if (version >= 30800) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeTransmissionFormat) {
            return false;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeFastCellular) {
            if (version >= 30801) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeRevisedPositionFormat) {
            if (version >= 30701) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeDaliaFPSO) {
            return false;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeGetSetParameters) {
            if (version >= 30911) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeCancelAlertMode) {
            if (version >= 30800) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeContextReporting) {
            if (version >= 30911) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeLogTransfer) {
            if (version >= 30913) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeSelfTest) {
            return false;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeBranding) {
            if (version >= 30609) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeWatchMe) {
            return false;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeDistressContext) {
            if (version >= 31000) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeContinuous) {
            // Holds for every version under 30800, including the 0 that parseVersion returns for
            // an unreadable string.
            if (version < 30800) return true;
        }

        // Reached when a threshold is not met or the capability has no branch in this table, for
        // example CommsBoard, GprsConfig, ActivationMode or AwayFromHome for YB3.
        return false;
    }

    //GF
    //============================================================
    public static Boolean isGf(ConnectDevice device) {
        Boolean result = false;
        // Same null, empty and case-sensitive prefix rules as isYb3, applied to "GF".
        if (device != null && !Strings.isNullOrEmpty(device.getVersion()) && device.getVersion().startsWith("GF")) {
            result = true;
        }

        return result;
    }

    /**
     * Unlike the other tables, fixed answers return directly and version-dependent ones return the
     * comparison itself, so no branch falls through. The final false is reached only for
     * capabilities not listed, such as FriendlyName. The version is parsed even when the requested
     * capability ignores it.
     */
    private static Boolean gfCapability(ConnectDevice device, DeviceCapabilityType capability) {
        Integer version = parseVersion(device.getVersion());

        if (capability == DeviceCapabilityType.DeviceCapabilityTypeInstallUpdateRestart) {
            return false;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeGeofence) {
            return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeFirmwareRestart) {
            return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeChangePin) {
            return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeExternalPower) {
            return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeRawCommands) {
            return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeSerialAPI) {
            return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeActivitySense) {
            return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeExternalPowerAvailability) {
            return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeMobWatcher) {
            return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeNotify) {
            return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeGenericAlerts) {
            return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeGprs) {
            return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeMaximet) {
            return false;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeCommsBoard) {
            return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeExternalPowerConfigReport) {
            return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeSerialDump) {
            return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeUnlockedFirmwareUpdate) {
            return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeMessageAlignment) {
            return false;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeMaximetGmx200) {
            return false;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeInputSensitivity) {
            return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeWave) {
            return false;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypePolyfence) {
            return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeGprsConfig) {
            return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeRevisedFrequency) {
            return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeVWTP3) {
            return false;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeContextualReporting) {
            // ContextualReporting, ActivationMode and TransmissionFormat all switch on together at
            // 10100, which is what "1.01.00" parses to.
            return version >= 10100;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeActivationMode) {
            return version >= 10100;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeTransmissionFormat) {
            return version >= 10100;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeFastCellular) {
            return version >= 10200;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeRevisedPositionFormat) {
            return version >= 10300;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeDaliaFPSO) {
            return false;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeGetSetParameters) {
            // Example: a GF device at 20514 has GetSetParameters, Airborne and CancelAlertMode
            // (from 20000), but not HoverResume (20700) or WatchMe (20805).
            return version >= 20514;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeAirborne) {
            return version >= 20514;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeHoverResume) {
            return version >= 20700;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeVRotateVStall) {
            return version >= 20800;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeCancelAlertMode) {
            return version >= 20000;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeContextReporting) {
            return version >= 20805;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeLogTransfer) {
            return version >= 30000;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeSelfTest) {
            return version >= 20812;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeBranding) {
            return false;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeWatchMe) {
            return version >= 20805;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeDistressContext) {
            return version >= 30110;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeContinuous) {
            // The one inverted GF rule: Continuous is on only below 20300, including the 0 a parse
            // failure gives, while AwayFromHome needs 30302.
            return version < 20300;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeAwayFromHome) {
            return version >= 30302;
        }

        return false;
    }

    //TS
    //===========================================================
    public static Boolean isTs(ConnectDevice device) {
        Boolean result = false;
        // Same guard as isYb3, applied to the "TS" prefix.
        if (device != null && !Strings.isNullOrEmpty(device.getVersion()) && device.getVersion().startsWith("TS")) {
            result = true;
        }

        return result;
    }

    /**
     * Uses the if-return-true style, so a version below a threshold falls through to the final
     * false. TS thresholds run from the 1xxxx range up to 3xxxx. Three capabilities
     * (UnlockedFirmwareUpdate, MessageAlignment and Continuous) are on only below their
     * thresholds.
     */
    private static Boolean tsCapability(ConnectDevice device, DeviceCapabilityType capability) {
        Integer version = parseVersion(device.getVersion());

        if (capability == DeviceCapabilityType.DeviceCapabilityTypeInstallUpdateRestart) {
            return false;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeGeofence) {
            if (version >= 10300) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeFirmwareRestart) {
            if (version >= 10200) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeChangePin) {
            if (version >= 10200) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeExternalPower) {
            if (version >= 10100) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeRawCommands) {
            if (version >= 10200) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeSerialAPI) {
            if (version >= 10302) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeActivitySense) {
            if (version >= 10400) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeExternalPowerAvailability) {
            if (version >= 10408) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeMobWatcher) {
            if (version >= 10200) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeNotify) {
            if (version >= 10409) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeGenericAlerts) {
            if (version >= 10410) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeGprs) {
            if (version >= 10512) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeMaximet) {
            if (version >= 10504) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeCommsBoard) {
            if (version >= 10511) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeExternalPowerConfigReport) {
            // At 10522 ExternalPowerConfigReport and SerialDump switch on while MessageAlignment
            // switches off. Of the three, version 10521 reports only MessageAlignment, and 10522
            // reports only the other two.
            if (version >= 10522) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeSerialDump) {
            if (version >= 10522) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeUnlockedFirmwareUpdate) {
            // Only versions under 10016, including the 0 a parse failure gives, report this; every
            // other threshold in this table is 10100 or more.
            if (version < 10016) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeMessageAlignment) {
            if (version < 10522) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeMaximetGmx200) {
            if (version >= 10600) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeInputSensitivity) {
            if (version >= 10600) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeWave) {
            if (version >= 10607) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypePolyfence) {
            if (version >= 10700) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeGprsConfig) {
            if (version >= 10700) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeRevisedFrequency) {
            if (version >= 10800) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeVWTP3) {
            if (version >= 10900) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeContextualReporting) {
            if (version >= 11000) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeActivationMode) {
            if (version >= 10905) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeTransmissionFormat) {
            if (version >= 11000) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeFastCellular) {
            if (version >= 10905) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeRevisedPositionFormat) {
            if (version >= 11000) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeDaliaFPSO) {
            if (version >= 10904) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeGetSetParameters) {
            // GetSetParameters and HoverResume share 20700 here, whereas GF grants
            // GetSetParameters from 20514.
            if (version >= 20700) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeHoverResume) {
            if (version >= 20700) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeVRotateVStall) {
            if (version >= 20800) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeCancelAlertMode) {
            if (version >= 20000) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeContextReporting) {
            if (version >= 20905) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeLogTransfer) {
            if (version >= 30002) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeSelfTest) {
            if (version >= 20812) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeBranding) {
            // Branding is off for TS whatever the version. TS also has no Airborne or FriendlyName
            // branch, so those reach the final false.
            return false;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeWatchMe) {
            if (version >= 20905) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeDistressContext) {
            if (version >= 30110) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeContinuous) {
            if (version < 20300) return true;
        } else if (capability == DeviceCapabilityType.DeviceCapabilityTypeAwayFromHome) {
            if (version >= 30302) return true;
        }

        return false;
    }
}
