package unnamed;

/** A source whose current content can be taken as a snapshot. */
public interface SnapshotSource {
    Object snapshot();
}
