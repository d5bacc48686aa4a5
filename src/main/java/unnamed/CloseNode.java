package unnamed;

/** Path command: close the current contour. */
public final class CloseNode extends PathNode {
    public static final CloseNode instance = new CloseNode();

    private CloseNode() {
        super('Z');
    }
}
