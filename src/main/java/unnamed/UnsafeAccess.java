/*
 * Reads the Unsafe singleton once, at class initialisation, through its private static theUnsafe
 * field; offsetOf turns a field name into the offset that Unsafe's field operations take.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * The JVM's Unsafe instance, for compare-and-swap on plain int fields.
 */
public final class UnsafeAccess {
    public static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeAccess() {
    }

    public static long offsetOf(Class<?> type, String fieldName) {
        try {
            // Only fields declared directly on type are found; a missing name is rethrown as
            // ExceptionInInitializerError.
            return UNSAFE.objectFieldOffset(type.getDeclaredField(fieldName));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
