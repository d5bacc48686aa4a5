package unnamed;

/** One command of a vector path (move, line, curve...); flags tell the kind of segment it draws. */
public abstract class PathCommand {
    public final int flags;

    protected PathCommand(int flags) {
        this.flags = flags;
    }
}
