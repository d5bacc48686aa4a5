package unnamed;

/** The two halves of the float converter of animations: a float to its one-value vector (toVector) and back (fromVector). */
public final class VectorConversions implements Binder {
    public static final VectorConversions toVector = new VectorConversions(true);
    public static final VectorConversions fromVector = new VectorConversions(false);

    private final boolean forward;

    private VectorConversions(boolean forward) {
        this.forward = forward;
    }

    @Override
    public Object invoke(Object value) {
        return forward ? new float[]{((Number) value).floatValue()} : (Object) ((float[]) value)[0];
    }
}
