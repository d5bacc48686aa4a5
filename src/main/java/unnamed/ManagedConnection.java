package unnamed;

/** An input connection that can be closed. */
public interface ManagedConnection {
    void closeConnection();
}
