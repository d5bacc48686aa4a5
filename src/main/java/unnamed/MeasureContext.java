package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * What a layout modifier node measures in: the layout's measure scope with dp rounding and
 * layout(), whose placement block is invoked with this context when the layout is placed.
 */
public class MeasureContext implements Measure {
    public final MeasureScope scope;

    public MeasureContext(MeasureScope scope) {
        this.scope = scope;
    }

    public int roundToPx(float dp) {
        return scope.density.roundToPx(dp);
    }

    /** Lookahead passes are not run here: every pass is the real one. */
    public boolean isLookingAhead() {
        return false;
    }

    public MeasureOutcome layout(int width, int height, Map<?, ?> alignmentLines, Function1 placement) {
        return new MeasureOutcome(scope.layout(width, height, () -> placement.invoke(this)));
    }

    /** dp in whole pixels. */
    @Override
    public int toPx(float dp) {
        return roundToPx(dp);
    }

    /** The height of the node being measured (0 before it has one). */
    @Override
    public int height() {
        return scope.node != null ? scope.node.height : 0;
    }
}
