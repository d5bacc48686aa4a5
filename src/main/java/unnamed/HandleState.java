package unnamed;

/**
 * Two uses under one name: which selection handles a text field shows (None, Selection: the two of a
 * selection, Cursor: the cursor's), and one value of a HandleAnimation (Compose's TransitionAnimationState):
 * between start and end, along its config; value is a state so that readers recompose as it moves.
 */
public final class HandleState {
    public static final HandleState None = new HandleState("None");
    public static final HandleState Selection = new HandleState("Selection");
    public static final HandleState Cursor = new HandleState("Cursor");

    /** The name of a text field's handle state; null for an animation's value. */
    public final String name;
    public final HandleAnimation animation;
    public Float start;
    public Float end;
    public HandleConfig config;
    public final MutableValue value;

    private HandleState(String name) {
        this.name = name;
        this.animation = null;
        this.value = null;
    }

    public HandleState(HandleAnimation animation, Float start, Float end, HandleConfig config) {
        this.name = null;
        this.animation = animation;
        this.start = start;
        this.end = end;
        this.config = config;
        this.value = StateRuntime.mutableStateOf(start);
    }

    /** Takes new ends and config (the value goes on from where it is at the next frame). */
    public void update(Float start, Float end, HandleConfig config) {
        this.start = start;
        this.end = end;
        this.config = config;
    }

    /** Sets the value for a play time: the fraction of the current run, run backwards on odd runs when config reverses. */
    public void setPlayTime(long playTimeMillis) {
        long duration = Math.max(1L, config.durationMillis);
        long run = playTimeMillis / duration;
        float fraction = (playTimeMillis % duration) / (float) duration;
        if (config.reverse && run % 2 == 1) {
            fraction = 1f - fraction;
        }
        value.setValue(start + (end - start) * fraction);
    }

    @Override
    public String toString() {
        return name != null ? name : "HandleState(" + value.getValue() + ")";
    }
}
