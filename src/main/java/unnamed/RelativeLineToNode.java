package unnamed;

/** Path command: line by (dx, dy) from the current point. */
public final class RelativeLineToNode extends PathNode {
    public RelativeLineToNode(float dx, float dy) {
        super('l', dx, dy);
    }
}
