package unnamed;

/** Submit the export form (save its settings and go on). */
public final class TextFieldNoOp implements TextFieldEvent {
    public static final TextFieldNoOp INSTANCE = new TextFieldNoOp();

    private TextFieldNoOp() {
    }
}
