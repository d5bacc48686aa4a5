/*
 * An edit operation that takes a ParameterRange from object slot 0 of its arguments and moves the
 * slot editor forward to that range's anchor index.
 */
package unnamed;

public final class DefaultSpec
extends EditOperation {
    public static final DefaultSpec Default;

    static {
        // A shared instance, built with counts 0, 1 and 1 passed to EditOperation.
        Default = new DefaultSpec(0, 1, 1);
    }

    public DefaultSpec(int ints, int objects, int extra) {
        super(ints, objects, extra);
    }

    @Override
    public final void apply(OperationArguments source, NodeApplier applier, SlotEditor slots, RememberTracker rememberTracker, ErrorContext errorContext) {
        ParameterRange parameterRange = (ParameterRange) source.getObject(0);
        slots.advanceTo(slots.anchorIndex(parameterRange));
    }
}
