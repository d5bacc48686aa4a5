package unnamed;

/** A navigation argument's builder: its type, its default value and whether that default is present, inferred or required. */
public final class Builder {
    public Class type;
    public Object defaultValue;
    public boolean present;
    public boolean inferred;
    public boolean required;

    public void setDefault(Object value) {
        defaultValue = value;
    }

    /** As a text's builder: the text, and the annotators (Binders over its style list) applied on build. */
    public Source source;
    public final java.util.ArrayList<Object> annotators = new java.util.ArrayList<>();

    public Builder() {
    }

    public Builder(Source source) {
        this.source = source;
    }

    public void append(Object annotator) {
        annotators.add(annotator);
    }

    /** The text with the styles the annotators add (over the styles it had, when it is a styled text). */
    public Value build() {
        java.util.ArrayList<Object> styles = new java.util.ArrayList<>();
        Source text = source;
        if (source instanceof Value && ((Value) source).styles != null) {
            styles.addAll(((Value) source).styles);
            text = (Source) ((Value) source).item;
        }
        for (Object annotator : annotators) {
            ((Binder) annotator).invoke(styles);
        }
        return new Value(text, styles);
    }
}
