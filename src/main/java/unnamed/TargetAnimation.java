package unnamed;

/**
 * A float animation from an initial to a target value along a spec (Compose's TargetBasedAnimation);
 * times are play times in nanoseconds.
 */
public final class TargetAnimation {
    public final FloatSpec spec;
    public final Object initialValue;
    public final Object targetValue;
    public final float initialVelocity;

    public TargetAnimation(FloatSpec spec, float initialValue, float targetValue, float initialVelocity) {
        this.spec = spec;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocity = initialVelocity;
    }

    public Object valueAt(long playTimeNanos) {
        if (isFinishedAt(playTimeNanos)) {
            return targetValue;
        }
        return spec.valueAt(playTimeNanos, (Float) initialValue, (Float) targetValue, initialVelocity);
    }

    public boolean isFinishedAt(long playTimeNanos) {
        return playTimeNanos >= spec.durationNanos((Float) initialValue, (Float) targetValue, initialVelocity);
    }
}
