package unnamed;

/** Hilt's EntryPoints.get: the component of a component owner, as the entry point asked for. */
public final class Pending {
    public static Object getEntryPoint(Object owner, Class<?> entryPoint) {
        return entryPoint.cast(((ComponentOwner) owner).generatedComponent());
    }
}
