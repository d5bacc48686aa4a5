package unnamed;

/** Animation helpers: spring specs as Compose's spring() with its default arguments. */
public final class UiHelpers {
    /**
     * The scale that fits a source size inside a destination size, keeping its aspect (Compose's
     * ContentScale.Fit): the smaller of the two ratios. Sizes are two floats packed in a long (width high).
     */
    public static float fitScale(long srcSize, long dstSize) {
        float scaleX = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float scaleY = Float.intBitsToFloat((int) dstSize) / Float.intBitsToFloat((int) srcSize);
        return Math.min(scaleX, scaleY);
    }

    /** A format's lookup key: its values, compared by equals. */
    public static Object toKey(FormatSpec spec) {
        return java.util.Arrays.asList(spec.type, spec.bitsPerSample, spec.maskBits, spec.colorSpace, spec.sampleRate,
                spec.channelLayout, spec.frameRate, spec.channels, spec.extra);
    }

    private UiHelpers() {
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) in its $default form: mask bits 1, 2, 4 take the defaults 1, 1500, null. */
    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new SpringSpec((mask & 1) != 0 ? 1.0F : dampingRatio, (mask & 2) != 0 ? 1500.0F : stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /** spring(...) under the name the preview offset's spring (AnimationSuspendLambda) uses. */
    public static SpringSpec springSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return spring(dampingRatio, stiffness, visibilityThreshold, mask);
    }

    /** Each placeable of list paired with the offset source it is placed at (null for an empty list). */
    public static java.util.ArrayList pairWithOffsets(java.util.List list, FrameSource2 offsetSource) {
        if (list.isEmpty()) {
            return null;
        }
        java.util.ArrayList pairs = new java.util.ArrayList(list.size());
        for (Object item : list) {
            pairs.add(new Pair2(item, offsetSource));
        }
        return pairs;
    }
}
