package unnamed;

/** A key a placement scope can be asked about (its alpha there: PlacementAnimation.getAlpha). */
public interface MeasureKey {
}
