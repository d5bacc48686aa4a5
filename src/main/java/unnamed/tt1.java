package unnamed;

import kotlin.UninitializedPropertyAccessException;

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
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
