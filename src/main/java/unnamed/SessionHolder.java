package unnamed;

/** What holds a camera session's resources. */
public interface SessionHolder {
}
