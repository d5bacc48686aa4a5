package unnamed;

/**
 * A screen transition's back handling: the repo its back handlers register with, or, without one,
 * the node whose repo takes them.
 */
public final class Transition {
    public MetadataRepo repo;
    public Node node;
}
