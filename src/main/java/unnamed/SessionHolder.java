package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * What holds a camera session's resources: its config (the session held), its lifecycle, the
 * state of its streams (a map, made on first use), and the stream configs of items.
 */
public class SessionHolder {
    public final HolderConfig config = new HolderConfig();
    public final LifecycleTracker lifecycle = new LifecycleTracker();
    public final Lazy stateMap = LazyKt.lazy(java.util.LinkedHashMap::new);
    public final java.util.Map<Item, StreamConfig> streams = new java.util.LinkedHashMap<>();

    /** As a view model's session holder (DependencyProvider): the session source, the documents' store, where content comes from, and the cache. */
    public Object sessionSource;
    public PageStore pageStore;
    public ContentSource contentSource;
    public Cache cache;

    public SessionHolder() {
    }

    public SessionHolder(Object sessionSource, PageStore pageStore, ContentSource contentSource, Cache cache) {
        this.sessionSource = sessionSource;
        this.pageStore = pageStore;
        this.contentSource = contentSource;
        this.cache = cache;
    }

    /** A new session over these resources. */
    public GraphSession create() {
        return new GraphSession();
    }

    /** The stream configs of the items that have one, in their order. */
    public List lookup(List items) {
        List configs = new ArrayList();
        for (Object item : items) {
            StreamConfig config = streams.get(item);
            if (config != null) {
                configs.add(config);
            }
        }
        return configs;
    }
}
