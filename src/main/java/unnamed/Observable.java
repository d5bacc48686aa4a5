package unnamed;

/** Marks a collection whose reads and writes the composition observes. */
public interface Observable {
}
