package unnamed;

/** Marks an object whose reads and writes the composition observes. */
public interface StateObject {
}
