package unnamed;

/** Animation helpers: spring specs as Compose's spring() with its default arguments. */
public final class UiHelpers {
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
