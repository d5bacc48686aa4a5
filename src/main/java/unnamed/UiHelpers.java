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
}
