package unnamed;

/** Compose's Shape: the outline a layer is clipped to and its shadow cast by. */
public interface OutlineShape extends hq3 {
}
