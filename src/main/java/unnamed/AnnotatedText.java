package unnamed;

/** A text that may carry styled ranges (StyledText is one); text is its plain string. */
public abstract class AnnotatedText {
    public final String text;
    /** The plain string under the name the selection gestures read it by. */
    public final String content;

    protected AnnotatedText(String text) {
        this.text = text;
        this.content = text;
    }
}
