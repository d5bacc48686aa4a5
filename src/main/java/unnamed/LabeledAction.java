package unnamed;

import kotlin.jvm.functions.Function0;

/** An action with the label accessibility shows for it (null for none); running it runs action. */
public final class LabeledAction implements Function0<Object> {
    public final String label;
    public final Object action;

    public LabeledAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public Object invoke() {
        return ((Function0<?>) action).invoke();
    }
}
