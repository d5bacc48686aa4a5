package unnamed;

/** The applier an operation changes the node tree with (NodeApplier). */
public interface ih {
}
