package unnamed;

/** Kotlin's empty map (emptyMap()) under its class name: INSTANCE. */
public final class EmptyMap {
    public static final java.util.Map<Object, Object> INSTANCE = java.util.Collections.emptyMap();

    private EmptyMap() {
    }
}
