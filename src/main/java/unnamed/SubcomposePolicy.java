package unnamed;

import java.util.List;

/** A SubcomposeLayout's measure policy: measures the composed slot's nodes in the constraints (packed as in MeasureScope). */
public interface SubcomposePolicy {
    Object measure(SubcomposeScope scope, List<LayoutNode> measurables, long constraints);
}
