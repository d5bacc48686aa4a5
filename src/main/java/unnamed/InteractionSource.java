package unnamed;

/** A source of interactions (Compose's MutableInteractionSource); Stage() is one. */
public interface InteractionSource {
}
