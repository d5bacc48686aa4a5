package unnamed;

/** A piece of content that a Wrapper (kind 3) hands out. */
public interface Content {
}
