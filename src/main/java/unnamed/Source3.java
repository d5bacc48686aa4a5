package unnamed;

/** A source whose current content can be taken as a snapshot. */
public interface Source3 {
    Object snapshot();
}
