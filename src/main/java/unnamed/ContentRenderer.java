/*
 * Captures the arguments of one content rendering call so the call can be re-run later with only a
 * composer. invoke replays the call with the stored values and updated change flags.
 */
package unnamed;

import kotlin.Unit;

public final class ContentRenderer implements SuspendFunction2 {
    public final float strokeWidth;
    public final Binder style;
    public final Modifier color;
    public final boolean enabled;
    public final ShadowStyle shadow;
    public final OutlineShape shape;
    public final Stage border;
    /**
     * Change bits recorded from the original call and reused each time the call is replayed.
     */
    public final int changedFlags;

    public ContentRenderer(float strokeWidth, Binder style, Modifier color, boolean enabled, ShadowStyle shadow, OutlineShape shape, Stage border, int i) {
        super();
        this.strokeWidth = strokeWidth;
        this.style = style;
        this.color = color;
        this.enabled = enabled;
        this.shadow = shadow;
        this.shape = shape;
        this.border = border;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer)composerObject;
        ((Integer)changedObject).getClass();
        // Bit 1 is set on the stored flags before they pass through ChangeFlags.update; the
        // changed argument itself is ignored.
        int flags = ChangeFlags.update(this.changedFlags | 1);
        ContentRendering.render(this.strokeWidth, this.style, this.color, this.enabled, this.shadow, this.shape, this.border, composer, flags);
        return Unit.INSTANCE;
    }
}
