package unnamed;

/** Names which text classifier a text field asks. */
public final class ClassifierKey {
    public final String name;

    public ClassifierKey(String name) {
        this.name = name;
    }
}
