package unnamed;

/**
 * One value of a HandleAnimation (Compose's TransitionAnimationState): between start and end, along its
 * config; value is a state so that readers recompose as it moves.
 */
public final class HandleState {
    public final HandleAnimation animation;
    public Float start;
    public Float end;
    public HandleConfig config;
    public final MutableValue value;

    public HandleState(HandleAnimation animation, Float start, Float end, HandleConfig config) {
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
}
