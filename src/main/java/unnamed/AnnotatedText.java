package unnamed;

/** A text that may carry styled ranges (StyledText is one); text is its plain string. */
public abstract class AnnotatedText {
    public final String text;

    protected AnnotatedText(String text) {
        this.text = text;
    }
}
