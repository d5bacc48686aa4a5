package unnamed;

/** Colours of the licence sheet; 16L (unspecified) falls back to the colour scheme. */
public final class ContentStyle {
    public final long containerColor;
    public final long contentColor;
    public final long scrimColor;
    public final long dragHandleColor;

    public ContentStyle(long containerColor, long contentColor, long scrimColor, long dragHandleColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.scrimColor = scrimColor;
        this.dragHandleColor = dragHandleColor;
    }
}
