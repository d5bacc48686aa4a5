package unnamed;

import java.util.Map;

/** The visibility thresholds of animated values by their converter: below these the value counts as arrived. */
public final class Thresholds {
    public static final Map MAP = Map.of(
            "Float", 0.01f,
            "Dp", 0.1f,
            "IntOffset", Offsets.pack(1f, 1f),
            "IntSize", Offsets.pack(1f, 1f));

    private Thresholds() {
    }
}
