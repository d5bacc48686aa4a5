package unnamed;

/** The scope an owner service is read in (the argument of ViewActionFunction's service kinds); it carries nothing they read. */
public interface Input {
}
