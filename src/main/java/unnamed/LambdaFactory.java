package unnamed;

/** rememberComposableLambda under the names callers use, and a modifier with one more element. */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static ComposableLambdaImpl remember(int key, Object block, Composer composer) {
        return Objects2.composableLambdaInstance(key, block, composer);
    }

    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return Objects2.composableLambdaInstance(key, block, composer);
    }

    /** modifier then element. */
    public static Modifier withElement(Modifier modifier, Modifier element) {
        return modifier.then(element);
    }

    /** remember { MutableInteractionSource() }: an interaction source kept for the composable's life. */
    public static InteractionSource rememberInteractionSource(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.marker) {
            remembered = new Stage();
            composer.updateRememberedValue(remembered);
        }
        return (InteractionSource) remembered;
    }
}
