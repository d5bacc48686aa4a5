package unnamed;

/** A reference to a value that a resolver can move to a newer one; adapt carries a payload over to it. */
public interface Reference {
    Object adapt(Object payload);
}
