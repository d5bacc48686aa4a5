package unnamed;

/** Resolves a reference to its current one (null when it is gone), and makes holders for new ones. */
public interface ReferenceResolver {
    Reference resolve(Reference reference);

    Factory getFactory();

    interface Factory {
        Object create(Reference reference, Object payload);
    }
}
