package unnamed;

/** A child measured by a layout modifier (its width and height), placed by its placement block. */
public final class Constraints extends PlacedChild {
    public Constraints(Placeable placeable) {
        super(placeable);
    }
}
