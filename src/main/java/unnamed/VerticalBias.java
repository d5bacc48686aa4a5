package unnamed;

/** A vertical alignment (Alignment.Vertical) under the name some screens hold it by. */
public final class VerticalBias extends VerticalAlignment {
    public VerticalBias(float bias) {
        super(bias);
    }
}
