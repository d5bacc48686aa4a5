package unnamed;

import android.util.Range;
import java.util.ArrayList;

/**
 * Gathers the settings of the attached uses: frame-rate ranges (android.util.Range) and capture
 * modes (Integer). build() sums them up: the ranges' hull (30 fps when none) and the last mode.
 */
public final class UseSettingsCollector {
    public final ArrayList<Object> values = new ArrayList<>();

    public void add(Object value) {
        values.add(value);
    }

    public boolean hasValues() {
        return !values.isEmpty();
    }

    /** A use is attached. */
    public boolean isActive() {
        return hasValues();
    }

    public RangeSummary build() {
        Range<Integer> range = null;
        int preferred = -1;
        for (Object value : values) {
            if (value instanceof Range) {
                Range<Integer> next = (Range<Integer>) value;
                range = range == null ? next : range.extend(next);
            } else if (value instanceof Integer) {
                preferred = (Integer) value;
            }
        }
        return new RangeSummary(new RangeSummary.Limits(range == null ? new Range<>(30, 30) : range, preferred));
    }
}
