package unnamed;

/** Path command: move to (x, y). */
public final class MoveToNode extends PathNode {
    public MoveToNode(float x, float y) {
        super('M', x, y);
    }
}
