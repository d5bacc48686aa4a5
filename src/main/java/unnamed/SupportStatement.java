package unnamed;

/** androidx.sqlite's SupportSQLiteStatement: a statement that can be closed. */
public interface SupportStatement extends AutoCloseable {
}
