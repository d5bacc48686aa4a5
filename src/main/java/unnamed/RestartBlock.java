/*
 * Reruns one of two capture screen composables with stored arguments when the composer calls it
 * with a composer and a flag. Kind 4 picks NoPhotographyContent, and any other kind picks
 * HostViewModelContent.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Reruns a capture screen composable with its arguments: kind 4 NoPhotographyContent, 3 HostViewModelContent. */
public final class RestartBlock implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final byte kind;

    public RestartBlock(Object first, Object second, Object third, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 4) {
            NoPhotographyScreensKt.NoPhotographyContent((ExecutorHolder) first, (FrameSource2) second, (FrameSource2) third, (Composer) composer,
                    ChangeFlags.update(this.changed | 1));
        } else {
            NoPhotographyScreensKt.HostViewModelContent((ExecutorHolder) first, (TabHolder) second, (PermissionCallback) third, (Composer) composer,
                    ChangeFlags.update(this.changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
