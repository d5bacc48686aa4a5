package unnamed;

import kotlin.Unit;

/** The capture screens' fixed composable lambdas (close icons) and the back handler. */
public final class ComposableSingletons {
    /** The no-photography screen's header icon: Close. */
    public static final ComposableLambdaImpl headerIconContent = new ComposableLambdaImpl(-1380404389, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> closeIcon((Composer) composer, Colors.white));

    /** The capture screen's close button icon. */
    public static final ComposableLambdaImpl actionContent = new ComposableLambdaImpl(1506282458, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> closeIcon((Composer) composer, 0L));

    private ComposableSingletons() {
    }

    static Object closeIcon(Composer composer, long tint) {
        VectorIcons.icon(CaptureIcons.close.get(), StringResources.stringResource(R.string.back, composer), null, tint, composer, 0, 0);
        return Unit.INSTANCE;
    }

    /**
     * BackHandler: while composed, the system back runs onBack instead of the navigation's back
     * (the activity's handler before is given back when it leaves); disabled passes back on.
     */
    public static void backHandler(boolean disabled, FrameSource2 onBack, Composer composer, int changed) {
        BaseActivity activity = (BaseActivity) composer.consume(CompositionLocals.localContext);
        MutableValue current = StateFactory.rememberUpdated(onBack, composer);
        MutableValue currentDisabled = StateFactory.rememberUpdated(disabled, composer);
        composer.disposableEffect(() -> {
            kotlin.jvm.functions.Function0<Boolean> before = activity.backHandler;
            activity.backHandler = () -> {
                if ((Boolean) currentDisabled.getValue()) {
                    return before != null && before.invoke();
                }
                ((FrameSource2) current.getValue()).invoke();
                return true;
            };
            return (kotlin.jvm.functions.Function0) () -> {
                activity.backHandler = before;
                return Unit.INSTANCE;
            };
        }, activity);
    }
}
