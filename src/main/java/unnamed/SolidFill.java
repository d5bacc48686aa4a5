package unnamed;

/** Brush under the name some Java callers use. */
public final class SolidFill extends Brush {
    public SolidFill(long color) {
        super(color);
    }
}
