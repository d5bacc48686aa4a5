package unnamed;

/** Makes a new object each time it is asked (a connection pool's connection factory). */
public interface Supplier {
    Object create();
}
