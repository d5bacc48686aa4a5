package unnamed;

/** Composable text blocks selected by kind, under the name a text field's label (kind 2) is made with: TextBlockLambda. */
public final class TitleLambda extends TextBlockLambda {
    public TitleLambda(String title, byte kind) {
        super(title, kind);
    }
}
