/*
 * Semantics block for a SemanticsReceiver: invoking it passes label to SemanticsHelpers.setLabel
 * and returns Unit, whatever variant holds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics block that gives a node its label (content description). */
public final class LabelSetter implements Function1<Object, Object> {
    public final String label;
    public final byte variant;

    public LabelSetter(String label, byte variant) {
        this.label = label;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsHelpers.setLabel((SemanticsReceiver) receiver, label);
        return Unit.INSTANCE;
    }
}
