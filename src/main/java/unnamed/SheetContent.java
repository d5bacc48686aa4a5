/*
 * One class serves two roles, chosen by whether changed is null. Built without flags, invoke
 * composes the sheet's layout: a full-width column with 24 dp padding holding a title, a message
 * and the two buttons, wired straight to onAllow and onClose. Built with flags, invoke and render
 * instead call IconButtonBar with the same two callbacks.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The camera rationale sheet (before the permission is asked): why the camera is needed, Allow
 * camera (onAllow) and Back (onClose); with changed, it reruns NoPhotographyScreensKt.IconButtonBar.
 */
public final class SheetContent implements Function2<Object, Object, Object> {
    public final FrameSource2 onAllow;
    public final ExecutorHolder onClose;
    /**
     * Null selects the layout path in invoke; any value selects the restart path.
     */
    public final Integer changed;

    public SheetContent(FrameSource2 onAllow, ExecutorHolder onClose) {
        this.onAllow = onAllow;
        this.onClose = onClose;
        this.changed = null;
    }

    public SheetContent(FrameSource2 onAllow, ExecutorHolder onClose, int changed) {
        this.onAllow = onAllow;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (this.changed != null) {
            // The changed argument given to invoke is not read here; the stored flags get bit 1
            // set before ChangeFlags.update, e.g. stored 4 becomes 5.
            NoPhotographyScreensKt.IconButtonBar(onAllow, onClose, c, ChangeFlags.update(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        // Read once before the column is built, so the title and the message take their styles
        // from the same type scale.
        TypeStyles styles = (TypeStyles) c.consume(TypographyLocals.LOCAL_TYPE_SCALE);
        Surfaces.node(c, new ColumnMeasurePolicy(new Pad(12f, true, new Support((byte) 0)), StateFactory.alignStart),
                Sizes.paddingAll(SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1f), 24f), () -> {
                    TextViews.text(StringResources.stringResource(R.string.camera_rationale_title, c), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                            styles.title, c, 0, 0, 0x3000);
                    TextViews.text(StringResources.stringResource(R.string.camera_denied_message, c), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                            styles.body, c, 0, 0, 0x3000);
                    Buttons.primaryButton(StringResources.stringResource(R.string.camera_allow, c), onAllow, null, false, null, c, 0, 28);
                    Buttons.secondaryButton(StringResources.stringResource(R.string.back, c), onClose, null, false, null, c, 0, 28);
                });
        return kotlin.Unit.INSTANCE;
    }

    /** Composes the sheet's buttons again (restarted, IconButtonBar) with the flags of its last call. */
    public void render(int changed, Composer composer) {
        // Unlike invoke's restart path, the flags are passed on as given, without bit 1 or
        // ChangeFlags.update.
        NoPhotographyScreensKt.IconButtonBar(onAllow, onClose, composer, changed);
    }
}
