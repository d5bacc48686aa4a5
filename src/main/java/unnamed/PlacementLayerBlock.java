package unnamed;

/** The graphics-layer block a slide places its content with. */
public interface PlacementLayerBlock extends Binder {
}
