package unnamed;

/** A text field's selection: whether it takes input, its value, and the holder of its text layout. */
public class TextSelectionManager {
    public boolean enabled = true;
    public Value textValue = new Value(new Text(""), 0L);
    public CameraStateHolder layoutHolder;

    public boolean isEnabled() {
        return enabled;
    }

    public Value getTextValue() {
        return textValue;
    }

    /** A field's text with its selection (packed start and end). */
    public static final class Value {
        public final Text text;
        public final long selection;

        public Value(Text text, long selection) {
            this.text = text;
            this.selection = selection;
        }
    }

    public static final class Text {
        public final String content;

        public Text(String content) {
            this.content = content;
        }
    }
}
