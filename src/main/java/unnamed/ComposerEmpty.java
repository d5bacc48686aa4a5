package unnamed;

/** The value a slot reads as before anything was remembered in it. */
public final class ComposerEmpty {
    public static final ComposerEmpty marker = new ComposerEmpty();

    private ComposerEmpty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
