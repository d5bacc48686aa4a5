package unnamed;

/** Where a finished request's result is read. */
public interface ResultSource {
    Object getResult();
}
