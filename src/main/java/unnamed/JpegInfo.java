/*
 * Holds the set of JPEG start-of-frame marker codes. equals treats any two JpegInfo objects as
 * equal, and hashCode and toString report only constant zeros.
 */
package unnamed;

import java.util.Set;

/** JPEG image info (width, height, components). */
public final class JpegInfo {

    /**
     * Covers 0xC0 to 0xCF, leaving out 0xC4, 0xC8 and 0xCC.
     */
    public static final Set frameMarkers = ArrayUtils2.toSet(new Integer[]{
            0xC0,
            0xC1,
            0xC2,
            0xC3,
            0xC5,
            0xC6,
            0xC7,
            0xC9,
            0xCA,
            0xCB,
            0xCD,
            0xCE,
            0xCF,
    });

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // No fields are compared, so any other JpegInfo counts as equal.
        if(!(other instanceof JpegInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = StringJoiner.hashInt(0, Integer.hashCode(0) * 31, 31);
        return Integer.hashCode(0) + hash;
    }

    @Override
    public final String toString() {
        return StringJoiner.appendAndClose(StringJoiner.builderOf("JpegInfo(width=", 0, ", height=", 0, ", components="), 0, ")");
    }
}
