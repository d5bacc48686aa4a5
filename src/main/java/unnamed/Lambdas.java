package unnamed;

/** rememberComposableLambda: a composable lambda kept in the composition under key. */
public final class Lambdas {
    private Lambdas() {
    }

    public static ComposableLambdaImpl composable(int key, Object block, Composer composer) {
        return LambdaFactory.rememberLambda(key, block, composer);
    }
}
