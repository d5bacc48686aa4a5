package unnamed;

/**
 * A change-list operation of a slot table: it takes a number of int and object arguments and is
 * executed against the applier, the slot writer and the remember manager.
 */
public abstract class sp2 {
    public final int ints;
    public final int objects;
    public final int flags;

    protected sp2(int ints, int objects, int flags) {
        this.ints = ints;
        this.objects = objects;
        this.flags = flags;
    }

    public abstract void a(up2 arguments, ih applier, tt3 writer, va3 rememberManager, tp2 context);
}
