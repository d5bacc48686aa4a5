package unnamed;

/**
 * The observers of snapshot changes (SnapshotStateObserver's): each is told of the objects that an
 * applied snapshot changed; the scan over them holds lock.
 */
public final class ObserverRegistry {
    public final Object lock = new Object();
    public final ScatterStorage observed;

    public ObserverRegistry(ScatterStorage observed) {
        this.observed = observed;
    }
}
