package unnamed;

/** An entry of a keyed collection, as DispatchFunction1's mode 15 (a filter that keeps every entry) takes it. */
public interface KeyEntry {
}
