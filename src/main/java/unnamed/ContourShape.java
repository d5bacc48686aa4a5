package unnamed;

/** A shape made of a contour. */
public final class ContourShape {
    public final Contour contour;

    public ContourShape(Contour contour) {
        this.contour = contour;
    }
}
