package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Measure policies that composables share. */
public final class MeasurePolicies {
    /** A popup's content: each child measured under the popup's constraints and placed at its corner; as large as the largest. */
    public static final MeasurePolicy popup = (scope, measurables, constraints) -> {
        List<Placeable> placeables = new ArrayList<>(measurables.size());
        int width = 0;
        int height = 0;
        for (Placeable.Measurable measurable : measurables) {
            Placeable placeable = measurable.measure(constraints);
            placeables.add(placeable);
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
        }
        return scope.layout(width, height, () -> {
            for (Placeable placeable : placeables) {
                placeable.place(0, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    };

    private MeasurePolicies() {
    }
}
