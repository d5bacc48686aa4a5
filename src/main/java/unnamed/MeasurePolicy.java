package unnamed;

import java.util.List;

/** Measures a node's children under its constraints and gives its size and their placement. */
public interface MeasurePolicy {
    MeasureScope.Result measure(MeasureScope scope, List<? extends Placeable.Measurable> measurables, long constraints);
}
