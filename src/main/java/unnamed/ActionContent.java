package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The capture screen's round action button: as the surface's content (two arguments) an icon button
 * running onClick with content; with changed, it reruns NoPhotographyScreensKt.ActionButton.
 */
public final class ActionContent implements Function2<Object, Object, Object> {
    public final FrameSource2 onClick;
    public final ComposableLambdaImpl content;
    public final Integer changed;

    public ActionContent(FrameSource2 onClick, ComposableLambdaImpl content) {
        this.onClick = onClick;
        this.content = content;
        this.changed = null;
    }

    public ActionContent(FrameSource2 onClick, ComposableLambdaImpl content, int changed) {
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (this.changed != null) {
            NoPhotographyScreensKt.ActionButton(onClick, content, (Composer) composer, ChangeFlags.update(this.changed | 1));
        } else {
            Icon.iconButton(onClick, Maps.size(EmptyModifier.INSTANCE, 48f), true, null, null, content, (Composer) composer, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
