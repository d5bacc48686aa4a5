package unnamed;

/** A change-list operation written with the fuller argument names. */
public abstract class EditOperation extends sp2 {
    protected EditOperation(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }

    public abstract void apply(OperationArguments source, NodeApplier applier, SlotEditor slots, RememberTracker rememberTracker, ErrorContext errorContext);

    @Override
    public final void a(up2 arguments, ih applier, tt3 writer, va3 rememberManager, tp2 context) {
        apply((OperationArguments) arguments, (NodeApplier) applier, (SlotEditor) writer, (RememberTracker) rememberManager, (ErrorContext) context);
    }
}
