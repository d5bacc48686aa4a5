package unnamed;

/** The object its holder synchronizes on while it updates the slot beside it. */
public final class MonitorLock {
}
