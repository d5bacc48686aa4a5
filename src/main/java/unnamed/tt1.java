package unnamed;

/** Shrunk helpers under their short names (Intrinsics and rememberComposableLambda), each handing on. */
public final class tt1 {
    private tt1() {
    }

    /** rememberComposableLambda. */
    public static ComposableLambdaImpl A(int key, Object block, Composer composer) {
        return LambdaFactory.rememberLambda(key, block, composer);
    }

    /** Intrinsics.areEqual. */
    public static boolean k(Object a, Object b) {
        return Equality.areEqual(a, b);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException. */
    public static void H(String name) {
        Objects2.throwUninitialized(name);
    }
}
