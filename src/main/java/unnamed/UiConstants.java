package unnamed;

/** Alignments the material boxes use. */
public final class UiConstants {
    public static final BoxAlignment DEFAULT_ALIGNMENT = new BoxAlignment(-1f, -1f);

    private UiConstants() {
    }
}
