package unnamed;

/** A shape: create gives its outline for a density, a layout direction and the scope it is measured in. */
public interface ShapeFactory {
    StateFactory create(Density density, LayoutDirection layoutDirection, MeasureScope scope);
}
