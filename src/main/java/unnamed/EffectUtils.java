package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** Effects of a composition: its context for a child composition, a coroutine scope, DisposableEffect, SideEffect. */
public final class EffectUtils {
    private EffectUtils() {
    }

    /** rememberCompositionContext: a context under this composition's recompose loop, made once. */
    public static CompositionContext rememberContext(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerEmpty.marker) {
            value = new CompositionContext(composer.recomposer);
            ((CompositionContext) value).locals = composer.currentCompositionLocalMap();
            composer.updateRememberedValue(value);
        }
        return (CompositionContext) value;
    }

    /** The scope of rememberCoroutineScope: the composition's effect context with a child job of its own. */
    public static CoroutineScope createScope(Composer composer) {
        CoroutineContext context = composer.recomposer.effectScope.getCoroutineContext();
        return CoroutineScopeKt.CoroutineScope(context.plus(JobKt.Job((Job) context.get(Job.Key))));
    }

    /** DisposableEffect(key): effect runs on entering and when key changes; the Function0 it gives runs on leaving. */
    public static void disposableEffect(Object key, Binder effect, Composer composer) {
        composer.disposableEffect(() -> effect.invoke(null), key);
    }

    /** SideEffect: effect runs once the current composition pass is done, after every pass that reaches it. */
    public static void sideEffect(FrameSource2 effect, Composer composer) {
        composer.remembered.add(new Composer.RememberObserver() {
            @Override
            public void onRemembered() {
                effect.invoke();
            }

            @Override
            public void onForgotten() {
            }
        });
    }
}
