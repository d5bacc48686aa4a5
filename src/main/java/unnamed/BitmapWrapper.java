package unnamed;

/** Paints an image of another kind than a bitmap or a drawable, read when it is drawn (Coil's image painter). */
public final class BitmapWrapper implements Pointer {
    public final FrameSource source;

    public BitmapWrapper(FrameSource source) {
        this.source = source;
    }
}
