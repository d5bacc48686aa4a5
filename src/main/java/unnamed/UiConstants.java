package unnamed;

/** Alignments the material boxes use. */
public final class UiConstants {
    public static final BoxAlignment DEFAULT_ALIGNMENT = new BoxAlignment(-1f, -1f);
    /** A dialog title's place with no icon above it: at the start. */
    public static final AlignmentValue ALIGNMENT_EMPTY = new BoxAlignment(-1f, -1f);
    /** A dialog title's place under an icon: centred. */
    public static final AlignmentValue ALIGNMENT_FILLED = new BoxAlignment(0f, -1f);

    private UiConstants() {
    }
}
