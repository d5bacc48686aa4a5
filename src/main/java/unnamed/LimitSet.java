package unnamed;

import java.util.List;

/** A set of limits (each a RangeSummary.Limits) that a config starts from. */
public final class LimitSet {
    public final List<RangeSummary.Limits> items;

    public LimitSet(List<RangeSummary.Limits> items) {
        this.items = items;
    }
}
