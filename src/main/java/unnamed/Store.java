package unnamed;

/** Something a value is handed to (a sink or a state store). */
public interface Store {
    void accept(Object value);
}
