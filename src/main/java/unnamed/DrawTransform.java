package unnamed;

/** Moves what a DrawContext draws next (Compose's DrawTransform). */
public final class DrawTransform {
    public final DrawContext drawContext;

    public DrawTransform(DrawContext drawContext) {
        this.drawContext = drawContext;
    }

    public void translateBy(float dx, float dy) {
        drawContext.getCanvas().translate(dx, dy);
    }
}
