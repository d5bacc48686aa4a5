package unnamed;

/** The error context of an operation; nothing is added to errors here. */
public final class ErrorContext implements tp2 {
}
