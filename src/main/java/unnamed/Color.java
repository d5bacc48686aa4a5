package unnamed;

/** Colours as Compose packs them (ARGB in the high 32 bits). a: the capture outline's colour, the overlay's green. */
public final class Color {
    private Color() {
    }

    public static final long a = Launcher.color(0xFF4CAF50L);
}
