package unnamed;

/** A horizontal alignment (Alignment.Horizontal) under the name some screens hold it by. */
public final class HorizontalBias extends HorizontalAlignment {
    public HorizontalBias(float bias) {
        super(bias);
    }
}
