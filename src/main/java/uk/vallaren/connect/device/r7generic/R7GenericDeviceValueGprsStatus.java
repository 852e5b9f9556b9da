/*
 * Names the cellular radio access technologies a GPRS status can report, from plain GSM through
 * the UMTS variants to LTE at ordinal 7.
 */
package uk.vallaren.connect.device.r7generic;

public enum R7GenericDeviceValueGprsStatus
{
	R7GenericDeviceValueGprsStatusGsm,
	R7GenericDeviceValueGprsStatusGsmCompact,
	R7GenericDeviceValueGprsStatusUmts,
	R7GenericDeviceValueGprsStatusGsmEdge,
	R7GenericDeviceValueGprsStatusUmtsHsdpa,
	R7GenericDeviceValueGprsStatusUmtsHsupa,
	R7GenericDeviceValueGprsStatusUmtsHsdpaHsupa,
	R7GenericDeviceValueGprsStatusLte,
}
