package unnamed;

/** What MeasurableChild.measure gives: a measured child (see PlacedChild). */
public final class PlacedItem extends PlacedChild {
    public PlacedItem(Placeable placeable) {
        super(placeable);
    }
}
