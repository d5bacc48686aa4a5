package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * How much of its corner rounding a sheet keeps: the offset of its top over threshold (pixels), between
 * 0 and 1, so the corners flatten as the sheet reaches the top.
 */
public final class CornerFraction implements Function0<Object> {
    public final float threshold;
    public final TabPageScope sheetState;

    public CornerFraction(float threshold, TabPageScope sheetState) {
        this.threshold = threshold;
        this.sheetState = sheetState;
    }

    @Override
    public Object invoke() {
        float offset = sheetState.requireOffset();
        return threshold <= 0f ? 1f : Math.max(0f, Math.min(1f, offset / threshold));
    }
}
