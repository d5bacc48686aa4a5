package unnamed;

/** Owns a queue of outputs (OutputEntry) that are reordered and merged before they are sent. */
public interface OutputQueue {
}
