package unnamed;

/** The text classifier keys: DEFAULT is the system's classifier. */
public final class ClassifierKeys {
    public static final ClassifierKey DEFAULT = new ClassifierKey("default");

    private ClassifierKeys() {
    }
}
