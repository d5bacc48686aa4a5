package unnamed;

/** Coil's Dimension: a size along one axis, in pixels or undefined. */
public abstract class SizeDimension {
}
