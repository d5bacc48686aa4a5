package unnamed;

import kotlin.jvm.functions.Function1;

/** A slider's state (Material's SliderState): its value in a range, and what a change of it calls. */
public final class ToggleScope {
    public final MutableValue value;
    public final float start;
    public final float end;
    public Function1 onValueChange;

    public ToggleScope(float value, float start, float end, Function1 onValueChange) {
        this.value = new MutableValue(value);
        this.start = start;
        this.end = end;
        this.onValueChange = onValueChange;
    }

    public float getValue() {
        return (Float) value.getValue();
    }

    /** Sets the value, kept in the range, and passes it to onValueChange. */
    public void setValue(float newValue) {
        float kept = Math.max(start, Math.min(end, newValue));
        value.setValue(kept);
        if (onValueChange != null) {
            onValueChange.invoke(kept);
        }
    }

    /** Where the value lies in the range, 0 to 1. */
    public float fraction() {
        return end == start ? 0f : (getValue() - start) / (end - start);
    }
}
