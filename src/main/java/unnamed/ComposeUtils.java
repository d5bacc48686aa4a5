package unnamed;

import java.util.Objects;

/** Remembered composable lambdas (LambdaFactory) and equality, under the names ContentLambda calls. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return LambdaFactory.rememberLambda(key, block, composer);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
