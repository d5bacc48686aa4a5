package unnamed;

import sun.misc.Unsafe;

/** The JVM's Unsafe, for volatile reads and writes of fields by offset: UnsafeAccess's instance under both names callers use. */
public final class UnsafeHolder {
    public static final Unsafe UNSAFE = UnsafeAccess.UNSAFE;
    public static final Unsafe unsafe = UNSAFE;

    private UnsafeHolder() {
    }
}
