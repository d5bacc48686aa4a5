package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The uses attached to a camera, summed up lazily (collector/counter: their settings, summary:
 * what they ask for together, items: the uses). add records a use whose surface was closed.
 */
public final class Aggregator {
    public final List uses;
    public final boolean attached;
    public final ArrayList closed = new ArrayList();
    public final Lazy collector;
    public final Lazy counter;
    public final Lazy summary;
    public final Lazy items;

    public Aggregator(Collection uses, boolean attached) {
        this.uses = new ArrayList(uses);
        this.attached = attached;
        this.collector = LazyKt.lazy(() -> {
            UseSettingsCollector counter = new UseSettingsCollector();
            for (Object use : this.uses) {
                counter.add(use);
            }
            return counter;
        });
        this.counter = collector;
        this.summary = LazyKt.lazy(() -> ((UseSettingsCollector) collector.getValue()).build());
        this.items = LazyKt.lazy(() -> this.uses);
    }

    public void add(Object closedItem) {
        closed.add(closedItem);
    }

    /** The snapshot of the uses that is selected to run (none until one is). */
    public Lazy selected = LazyKt.lazyOf(null);
}
