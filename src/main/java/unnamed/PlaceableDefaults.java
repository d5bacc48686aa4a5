package unnamed;

/** Defaults of placement: the layer block used when none is given. */
public final class PlaceableDefaults {
    public static final DefaultLayerBlock defaultLayerBlock = new DefaultLayerBlock();

    private PlaceableDefaults() {
    }
}
