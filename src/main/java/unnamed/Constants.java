package unnamed;

public abstract class Constants {
    /**
     * Built once when the class is initialised and shared by every caller.
     */
    public static final TransitionSpec defaultTransition;
    // Read by LazySingletonFactory only to load this class.
    public static final float value = 0.0f;

    static {
        final TransitionBuilder transitionBuilder = new TransitionBuilder((byte)20);
        defaultTransition = new TransitionSpec(transitionBuilder, (byte)1);
    }
}
