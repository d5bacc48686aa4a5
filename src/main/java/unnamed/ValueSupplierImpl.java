package unnamed;

/** A supplier whose value is made on each call (create is its get). */
public interface ValueSupplierImpl {
    Object get();

    default Object create() {
        return get();
    }
}
