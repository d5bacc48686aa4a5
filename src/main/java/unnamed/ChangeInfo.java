package unnamed;

/** The details of a change handed to a ChangeListener. */
public final class ChangeInfo {
}
