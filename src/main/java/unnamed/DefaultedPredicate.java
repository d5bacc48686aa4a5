package unnamed;

/** The name TargetMissed gives the export's outcome type: an entry of the export cache (CacheEntry). */
public interface DefaultedPredicate extends CacheEntry {
}
