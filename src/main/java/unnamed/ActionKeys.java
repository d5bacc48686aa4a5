package unnamed;

/** Semantics keys of actions: onClick holds a Function0 (a LabeledAction) that a tap runs. */
public final class ActionKeys {
    public static final String onClick = SemanticsHelpers.ON_CLICK;

    private ActionKeys() {
    }
}
