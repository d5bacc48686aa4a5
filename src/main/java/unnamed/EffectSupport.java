/*
 * Static pass-throughs: launchEffect hands block and key to the composer, and the other two
 * forward to EffectUtils unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** LaunchedEffect, rememberCoroutineScope and DisposableEffect (EffectUtils) under the names ComposeLambda calls. */
public final class EffectSupport {
    private EffectSupport() {
    }

    public static void launchEffect(Function2 block, Composer composer, Object key) {
        composer.launchedEffect(block, key);
    }

    /**
     * Each call makes a new scope whose job is a child of the composition's effect job.
     */
    public static CoroutineScope createScope(Composer composer) {
        return EffectUtils.createScope(composer);
    }

    public static void disposableEffect(Object key, UnaryFunction effect, Composer composer) {
        EffectUtils.disposableEffect(key, effect, composer);
    }
}
