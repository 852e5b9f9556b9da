/*
 * Checks that GenericDeviceFactory builds a device whose parameters, groups and option labels
 * depend on the family and firmware in the version string. Every test starts from a freshly
 * initialised ConnectComms singleton. Groups are found by name among the top-level groups and
 * their direct subgroups. Option labels come from mapping each index in optionsIndex through
 * labelForValue.
 */
package uk.vallaren.connect.device

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.vallaren.connect.ConnectComms
import uk.vallaren.connect.device.r7generic.R7GenericDeviceValueExternalStatus
import unnamed.GenericDeviceFactory

@RunWith(RobolectricTestRunner::class)
class R7GenericDeviceTest {

    @Before
    fun setUp() {
        // The reset must come before init, or a singleton left by an earlier test would make init
        // refuse.
        resetComms()
        ConnectComms.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = resetComms()

    /** ConnectComms is a process-wide singleton that refuses a second init(). */
    private fun resetComms() {
        for (name in listOf("instance", "context")) {
            // This nulls the static fields by name through reflection, so renaming either field in
            // ConnectComms breaks every test here.
            ConnectComms::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    private fun device(version: String) = GenericDeviceFactory.create("tracker", version, ConnectComms.getConnectComms())

    private fun ConnectDevice.group(path: String): DeviceParameterGroup =
        (parameterGroups() + parameterGroups().flatMap { it.groups }).first { it.name == path }

    private fun DeviceParameterGroup.labels() = parameters.map { it.label }

    private fun DeviceParameter.optionLabels() = optionsIndex.map { labelForValue(it) }

    @Test
    fun firmwareVersionGivesItsParametersAndGroups() {
        val device = device("GF 3.03.02")

        // Only the first six parameters are compared, so parameters added after them do not fail
        // this.
        assertEquals(listOf("GPS", "Iridium", "Power", "Context", "Watch Me State", "Self Test Result"),
            device.parameters().take(6).map { it.label })
        assertEquals(listOf("Tracking", "Alerts", "Mailbox", "External Data", "Settings", "Logging"),
            device.parameterGroups().map { it.name })
        assertEquals(listOf("External Power Mode", "Notification Style"), device.group("Settings").labels())
        assertEquals("Dynamic Model", device.group("Settings > GPS").labels().last())
        assertEquals(listOf("Position Log Enabled", "Position Log Rate"), device.group("Logging").labels())
        assertEquals(listOf("None", "Audible", "Visual", "Both"),
            device.group("Settings").parameters[1].optionLabels())
        // Index 15 of the distress context's option list is expected to read "90 min".
        assertEquals("90 min", device.group("Tracking > Distress Context").parameters[0].optionLabels()[15])
        assertEquals("Flight Status Mode", device.parameterForAttributeId(0x0109).label)
    }

    @Test
    fun capabilitiesFollowTheFamilyAndVersion() {
        val yb3 = device("YB3 3.10.00")
        // The YB3 family leaves out the "Alerts > Airbourne" subgroup, which is spelled as the
        // code spells it.
        assertFalse(yb3.group("Alerts").groups.any { it.name == "Alerts > Airbourne" })
        // YB3 offers only two notification styles, against four for GF 3.03.02 above.
        assertEquals(listOf("None", "Audible"), yb3.group("Settings").parameters[0].optionLabels())

        val serialMode = device("TS 1.09.05").group("External Data").parameters.first { it.label == "Serial Mode" }
        // A TS device labels its serial mode values with the external status enum's names.
        assertEquals("Dalia FPSO", serialMode.labelForValue(R7GenericDeviceValueExternalStatus.DeviceCapabilityTypeDaliaFPSO.ordinal))
    }
}
