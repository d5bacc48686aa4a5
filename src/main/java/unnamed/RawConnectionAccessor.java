package unnamed;

/** A pooled connection's holder that gives the raw database connection (Room's RawConnectionAccessor). */
public interface RawConnectionAccessor {
    Stream read();
}
