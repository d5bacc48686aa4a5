package unnamed;

/** A range of floats and the step between its values (a slider's). */
public final class Range {
    private final float lower;
    private final float upper;
    private final float step;

    public Range(float lower, float upper, float step) {
        this.lower = lower;
        this.upper = upper;
        this.step = step;
    }

    public float lower() {
        return lower;
    }

    public float upper() {
        return upper;
    }

    public float step() {
        return step;
    }
}
