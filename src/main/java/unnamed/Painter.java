package unnamed;

/** Draws a link's highlight: the shape it fills and whether it shows. */
public final class Painter {
    public Object shape;
    public boolean enabled;

    public void attach(Object shape) {
        this.shape = shape;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
