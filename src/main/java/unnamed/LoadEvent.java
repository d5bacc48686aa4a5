package unnamed;

/** An event of a loading screen, handed to its PageLoadState. */
public interface LoadEvent {
}
