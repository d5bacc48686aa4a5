/*
 * Calls NoPhotographyScreensKt.PhotoListContent again with the state, status, flash flag, intent
 * binder and preview captured at construction, taking the composer from each invocation; the kind
 * byte given to the constructor is not stored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Reruns the capture content (NoPhotographyScreensKt.PhotoListContent) with its arguments. */
public final class PhotoListRestarter implements Function2<Object, Object, Object> {
    public final CameraState state;
    public final FrameAnalysis status;
    public final boolean flashAvailable;
    public final Binder onIntent;
    public final ComposableLambdaImpl preview;
    public final int changed;

    public PhotoListRestarter(CameraState state, FrameAnalysis status, boolean flashAvailable, Binder onIntent, ComposableLambdaImpl preview,
            int changed, byte kind) {
        this.state = state;
        this.status = status;
        this.flashAvailable = flashAvailable;
        this.onIntent = onIntent;
        this.preview = preview;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument of invoke is ignored: the captured flags are used with their lowest
        // bit forced on, so 6 becomes 7 and 7 stays 7.
        NoPhotographyScreensKt.PhotoListContent(state, status, flashAvailable, onIntent, preview, (Composer) composer, ChangeFlags.update(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
