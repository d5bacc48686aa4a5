package unnamed;

import android.graphics.Matrix;

/** Static helpers merged under one name, and a small value object chosen by kind. */
public final class Helpers {
    public static final Helpers INSTANCE = new Helpers((byte) 0);
    public final byte kind;

    public Helpers(byte kind) {
        this.kind = kind;
    }

    /** A source's value combined by an ObservedState's operation, with its two arguments. */
    public static Object combine(kotlin.jvm.functions.Function4 operation, Object value, Object source, Object first, Object second) {
        return operation.invoke(value, source, first, second);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Compose's setFrom: the 3x3 android matrix written into a 4x4 column-major float matrix. */
    public static void mapPoints(Matrix matrix, float[] values) {
        float[] v = new float[9];
        matrix.getValues(v);
        values[0] = v[Matrix.MSCALE_X];
        values[1] = v[Matrix.MSKEW_Y];
        values[2] = 0f;
        values[3] = v[Matrix.MPERSP_0];
        values[4] = v[Matrix.MSKEW_X];
        values[5] = v[Matrix.MSCALE_Y];
        values[6] = 0f;
        values[7] = v[Matrix.MPERSP_1];
        values[8] = 0f;
        values[9] = 0f;
        values[10] = 1f;
        values[11] = 0f;
        values[12] = v[Matrix.MTRANS_X];
        values[13] = v[Matrix.MTRANS_Y];
        values[14] = 0f;
        values[15] = v[Matrix.MPERSP_2];
    }

    /** A channel of capacity elements with the given buffer policy (mask: arguments left out, none here). */
    public static EventChannel channel(int capacity, int mask, BufferPolicy policy) {
        return new EventChannel(capacity, policy);
    }

    /**
     * The serializer of a type-safe route: the route itself when it is a serializer, else the one its class
     * gives through its generated serializer() (an object route's, or its companion's).
     */
    public static RouteSerializer serializerFor(Object route) {
        if (route instanceof SerializerType) {
            return new RouteSerializer((SerializerType) route);
        }
        Class<?> type = route instanceof Class ? (Class<?>) route
                : route instanceof kotlin.reflect.KClass ? kotlin.jvm.JvmClassMappingKt.getJavaClass((kotlin.reflect.KClass) route)
                : route.getClass();
        try {
            try {
                java.lang.reflect.Method method = type.getMethod("serializer");
                Object receiver = java.lang.reflect.Modifier.isStatic(method.getModifiers()) ? null
                        : type.getField("INSTANCE").get(null);
                return new RouteSerializer((SerializerType) method.invoke(receiver));
            } catch (NoSuchMethodException | NullPointerException e) {
                Object companion = type.getField("Companion").get(null);
                return new RouteSerializer((SerializerType) companion.getClass().getMethod("serializer").invoke(companion));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No serializer for route " + type.getName(), e);
        }
    }
}
