package unnamed;

/** A limit an export is asked to keep (SizeLimit: the size target). */
public abstract class Constraint {

    /** The composition locals a resource lookup reads: the configuration (read so a change recomposes) and the context. */
    public static final CompositionLocal TYPE_KEY = CompositionLocals.localConfiguration;
    public static final CompositionLocal RESOURCES_KEY = CompositionLocals.localContext;
    /** The local a menu's items are bound with: the context. */
    public static final CompositionLocal DEFAULT = CompositionLocals.localContext;
}
