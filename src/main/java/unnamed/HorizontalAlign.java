package unnamed;

/** A horizontal alignment (Alignment.Horizontal) under another name some screens hold it by. */
public final class HorizontalAlign extends HorizontalAlignment {
    public HorizontalAlign(float bias) {
        super(bias);
    }
}
