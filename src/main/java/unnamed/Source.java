package unnamed;

/** Something that gives what a path names (a reader's other face); it declares nothing of its own. */
public interface Source {
}
