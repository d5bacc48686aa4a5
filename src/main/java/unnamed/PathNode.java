package unnamed;

/** One recorded command of a vector path: its SVG letter (M, L, H, V, C, S, Q, T, Z; lower case when relative) and numbers. */
public class PathNode {
    public final char command;
    public final float[] args;

    public PathNode(char command, float... args) {
        this.command = command;
        this.args = args;
    }
}
