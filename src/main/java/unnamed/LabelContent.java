package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A button's label (row content of scope, composer and changed flags): the label as text. */
public final class LabelContent implements Function3 {
    public final String label;
    public final byte kind;

    public LabelContent(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TextViews.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0x3000);
        return Unit.INSTANCE;
    }
}
