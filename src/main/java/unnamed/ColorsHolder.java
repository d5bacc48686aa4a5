package unnamed;

/** The default fill type of a vector path (Compose's DefaultFillType): 0, non-zero. */
public final class ColorsHolder {
    public static final int TINT = 0;

    private ColorsHolder() {
    }
}
