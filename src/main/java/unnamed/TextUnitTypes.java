package unnamed;

/**
 * Text unit types packed as longs (0 unspecified, 1 << 32 sp, 2 << 32 em): whether two are the
 * same type.
 */
public abstract class TextUnitTypes {
    public static boolean isSame(long type, long other) {
        return type == other;
    }

    public static boolean matches(long type, long other) {
        return type == other;
    }
}
