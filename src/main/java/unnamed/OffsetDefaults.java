package unnamed;

/**
 * An integer offset's animation (PackedOffset, x in the high 32 bits, y in the low): its converter
 * and its visibility threshold, one pixel each way.
 */
public final class OffsetDefaults {
    public static final ValueConverter CONVERTER = new ValueConverter() {
        @Override
        public float[] toVector(Object value) {
            long packed = ((PackedOffset) value).packed;
            return new float[] {(int) (packed >> 32), (int) packed};
        }

        @Override
        public Object fromVector(float[] vector) {
            return new PackedOffset((long) Math.round(vector[0]) << 32 | Math.round(vector[1]) & 0xFFFFFFFFL);
        }
    };
    public static final long THRESHOLD = 1L << 32 | 1L;

    private OffsetDefaults() {
    }
}
