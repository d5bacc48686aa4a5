package unnamed

/** Composable lambdas remembered in the composition. */
object ComposableLambdas {
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambdaImpl =
        LambdaFactory.remember(key, block, composer)
}
