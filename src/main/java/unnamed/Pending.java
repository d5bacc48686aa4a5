package unnamed;

/** Hilt's EntryPoints.get: the component of a component owner, as the entry point asked for. */
public final class Pending {
    public static Object getEntryPoint(Object owner, Class<?> entryPoint) {
        return entryPoint.cast(((ComponentOwner) owner).generatedComponent());
    }

    /** The value of a composition local in a composition's locals. */
    public static Object get(CompositionLocalMap locals, CompositionLocal local) {
        return locals.read(local);
    }

    /** Whether a value is there (not null). */
    public static boolean isPresent(Object value) {
        return value != null;
    }
}
