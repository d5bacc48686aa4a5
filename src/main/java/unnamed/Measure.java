package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Something measured (its height in pixels) and what a layout modifier measures in (MeasureContext
 * is one): dp in pixels, and layout() with the block that places the child.
 */
public interface Measure {
    int height();

    int toPx(float dp);

    MeasureOutcome layout(int width, int height, Map<?, ?> alignmentLines, Function1 placement);
}
