package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A choice's click: gives onSelect the choice (kind 1, an editor tool), and for kind 11 (an option
 * of a radio list) then runs onChange.
 */
public final class SelectLambda implements NullaryFunction {
    public final Binder onSelect;
    public final Object choice;
    public final Function0 onChange;
    public final byte kind;

    public SelectLambda(Binder onSelect, Object choice, byte kind) {
        this(onSelect, choice, null, kind);
    }

    public SelectLambda(Binder onSelect, Object choice, Function0 onChange, byte kind) {
        this.onSelect = onSelect;
        this.choice = choice;
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.accept(choice);
        if (kind == 11) {
            onChange.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
