package unnamed;

/** A layer that a Wrapper (kind 4) hands out. */
public interface Layer {
}
