/*
 * Context a device operates in: unknown, satellite, cellular or distress.
 */
package uk.vallaren.connect.enums;

public enum R7DeviceContext {
    R7DeviceContextUnknown,
    R7DeviceContextSatellite,
    R7DeviceContextCellular,
    R7DeviceContextDistress
};
