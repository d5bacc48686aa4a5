package unnamed;

/** A finite animation spec for an int offset: how a lazy item moves to its new place. */
public interface PlacementSpec extends MotionSpec {
}
