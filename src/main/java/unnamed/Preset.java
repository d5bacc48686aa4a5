/*
 * Holds a size setting whose text reuses ByteSize.format, so a Preset of 2048 prints
 * Preset(size=ByteSize(bytes=2048)).
 */
package unnamed;

public final class Preset implements Setting {
    /**
     * Raw byte count; the constructor makes no range check.
     */
    public final long size;

    public Preset(final long size) {
        this.size = size;
    }

    @Override
    public final String toString() {
        return "Preset(size=" + ByteSize.format(this.size) + ")";
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only size, so equal presets share a hash.
        return Long.hashCode(this.size);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Preset)) {
            return false;
        }
        final Preset that = (Preset) other;
        return ByteSize.sameBytes(this.size, that.size);
    }
}
