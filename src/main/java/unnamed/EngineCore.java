package unnamed;

/**
 * An animated value (Compose's Animatable): its state, and the bounds that transform keeps a value
 * within (null: no bound on that side).
 */
public class EngineCore {
    public final SharedState state;
    public Float lowerBound;
    public Float upperBound;

    public EngineCore(SharedState state) {
        this.state = state;
    }

    /** The value clamped to the bounds; values other than floats pass unchanged. */
    public Object transform(Object value) {
        if (!(value instanceof Float)) {
            return value;
        }
        float v = (Float) value;
        if (lowerBound != null && v < lowerBound) {
            return lowerBound;
        }
        if (upperBound != null && v > upperBound) {
            return upperBound;
        }
        return value;
    }

    /** animateTo(target, spec) as called with its continuation; the end block and default bits are not followed. */
    public static Object animateTo(EngineCore animator, float target, Object spec, Object block, kotlin.coroutines.Continuation continuation, int mask) {
        return EngineCoreAnimationsKt.animateTo(animator, target, spec, continuation);
    }
}
