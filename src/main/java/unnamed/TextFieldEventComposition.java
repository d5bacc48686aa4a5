package unnamed;

/** The size-target choice picked in the export form (none, a preset or custom). */
public final class TextFieldEventComposition implements TextFieldEvent {
    public final Setting composition;

    public TextFieldEventComposition(Setting composition) {
        this.composition = composition;
    }
}
