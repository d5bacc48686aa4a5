package unnamed;

/**
 * A change-list operation of a slot table: it takes a number of int and object arguments and is
 * executed against the applier, the slot writer and the remember manager.
 */
public abstract class ChangeListOperation {
    public final int ints;
    public final int objects;
    public final int flags;

    protected ChangeListOperation(int ints, int objects, int flags) {
        this.ints = ints;
        this.objects = objects;
        this.flags = flags;
    }

    public abstract void a(up2 arguments, ih applier, SlotTableWriter writer, RememberManager rememberManager, tp2 context);
}
