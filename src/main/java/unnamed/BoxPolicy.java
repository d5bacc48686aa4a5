package unnamed;

/** A box's measure policy under the name the screens hold it by (BoxMeasurePolicy is one). */
public interface BoxPolicy extends MeasurePolicy {
}
