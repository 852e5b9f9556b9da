/*
 * Selects input sensitivity by the set of inputs treated as fast, and each step drops the
 * highest-numbered input until AllSlow.
 */
package uk.vallaren.connect.device.r7generic;

public enum R7GenericDeviceValueInputSensitivity
{
	R7GenericDeviceValueInputSensitivityFast0123,
	R7GenericDeviceValueInputSensitivityFast012,
	R7GenericDeviceValueInputSensitivityFast01,
	R7GenericDeviceValueInputSensitivityFast0,
	R7GenericDeviceValueInputSensitivityAllSlow,
}
