package unnamed;

/** What a draw modifier draws with (Compose's ContentDrawScope): the content after it, and the draw context. */
public abstract class DrawReceiver extends Density {
    protected DrawReceiver(float density, float fontScale) {
        super(density, fontScale);
    }

    public abstract void drawContent();

    public abstract DrawContext getDrawContext();
}
