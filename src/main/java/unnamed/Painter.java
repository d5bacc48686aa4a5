package unnamed;

/** Draws a link's highlight: the shape it fills and whether it shows. */
public final class Painter {
    public Object shape;
    public boolean enabled;
    /** As an image painter (Compose's BitmapPainter): the image it draws. */
    public ImageData image;

    public void attach(Object shape) {
        this.shape = shape;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
