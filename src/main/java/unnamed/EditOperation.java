/*
 * Bridges ChangeListOperation's abstract a method to a named apply by casting each argument to its
 * fuller type, so subclasses implement only apply.
 */
package unnamed;

/** A change-list operation written with the fuller argument names. */
public abstract class EditOperation extends ChangeListOperation {
    protected EditOperation(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }

    public abstract void apply(OperationArguments source, NodeApplier applier, SlotEditor slots, RememberTracker rememberTracker, ErrorContext errorContext);

    /**
     * Final so a subclass cannot skip the casts; any argument of another type throws
     * ClassCastException.
     */
    @Override
    public final void a(up2 arguments, ih applier, SlotTableWriter writer, RememberManager rememberManager, tp2 context) {
        apply((OperationArguments) arguments, (NodeApplier) applier, (SlotEditor) writer, (RememberTracker) rememberManager, (ErrorContext) context);
    }
}
