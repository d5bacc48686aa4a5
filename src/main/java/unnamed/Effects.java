package unnamed;

/**
 * LaunchedEffect with one or two keys: block (a suspend lambda of the effect's scope) runs while
 * it is in the composition, and again when a key changes.
 */
public abstract class Effects {
    public static void launchedEffect(SuspendFunction2 block, Composer composer, Object key) {
        composer.launchedEffect(block, key);
    }

    public static void launchedEffectTwoKeys(Object key1, Object key2, SuspendFunction2 block, Composer composer) {
        composer.launchedEffect(block, key1, key2);
    }

    /** LaunchedEffect(key) of a suspend block in compiled form (a Function2 of scope and continuation). */
    public static void launched(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        composer.launchedEffect(block, key);
    }

    /** rememberCoroutineScope's scope (EffectUtils.createScope). */
    public static kotlinx.coroutines.CoroutineScope createScope(Composer composer) {
        return EffectUtils.createScope(composer);
    }
}
