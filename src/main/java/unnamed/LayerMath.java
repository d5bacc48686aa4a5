package unnamed;

/**
 * The sizes a layer is scaled between: the animated size it is to take and the size it has (its
 * width), and the origin it scales from (its top-left corner).
 */
public final class LayerMath {
    public static final long ORIGIN = Origins.pack(0.0F, 0.0F);

    private LayerMath() {
    }

    public static float targetSize(LayerScope scope, float animatedSize) {
        return animatedSize;
    }

    public static float sourceSize(LayerScope scope, float animatedSize) {
        return Float.intBitsToFloat((int) (scope.size >> 32));
    }
}
