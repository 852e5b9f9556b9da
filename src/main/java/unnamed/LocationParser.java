package unnamed;

import android.location.Location;

import java.nio.ByteBuffer;

/**
 * Turns the value of the tracker's location characteristic into a Location. The characteristic
 * starts with the length of the position that follows (ConnectComms reads it as a uint8 and parses
 * only when it is not 0); all numbers after it are big-endian.
 * <ul>
 * <li>legacy: latitude, longitude (int32, 1e-5 degree), fix time (uint32, seconds since 1970)</li>
 * <li>revised: latitude, longitude (int32, 1e-6 degree), altitude (int16, m), speed (uint16,
 * cm/s), course (uint16, degree), fix time (uint32, seconds since 1970)</li>
 * </ul>
 */
public class LocationParser {
    private static final String PROVIDER = "tracker";

    public static Location parseLegacy(byte[] data) {
        ByteBuffer bb = ByteBuffer.wrap(data);
        // Skips the leading length byte; the caller has already checked that it is not 0.
        bb.get();
        Location location = new Location(PROVIDER);
        // Example: 5123456 / 1e5 gives 51.23456 degrees.
        location.setLatitude(bb.getInt() / 1e5);
        location.setLongitude(bb.getInt() / 1e5);
        // The mask reads the fix time as unsigned, so values of 2^31 seconds and above stay
        // positive; then seconds become milliseconds.
        location.setTime((bb.getInt() & 0xFFFFFFFFL) * 1000L);
        return location;
    }

    public static Location parseRevised(byte[] data) {
        ByteBuffer bb = ByteBuffer.wrap(data);
        bb.get();
        Location location = new Location(PROVIDER);
        location.setLatitude(bb.getInt() / 1e6);
        location.setLongitude(bb.getInt() / 1e6);
        // Signed, so a position below sea level keeps its negative altitude.
        location.setAltitude(bb.getShort());
        // Example: 250 cm/s gives 2.5 m/s, the unit Location uses.
        location.setSpeed((bb.getShort() & 0xFFFF) / 100f);
        location.setBearing(bb.getShort() & 0xFFFF);
        location.setTime((bb.getInt() & 0xFFFFFFFFL) * 1000L);
        return location;
    }
}
