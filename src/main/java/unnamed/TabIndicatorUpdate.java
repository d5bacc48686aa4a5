/*
 * Holds every argument of one drawIndicator call so the composition can run that call again:
 * invoke hands them back in the constructor's order, with the composer it receives, and returns
 * Unit. Nothing is recomputed, so a rerun draws the same licence, style and sheet state as the
 * call that built this object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns MergedComposables.drawIndicator (a licence's bottom sheet) with the arguments of its last call. */
public final class TabIndicatorUpdate implements Function2 {
    public final License license;
    public final FrameSource2 onDismiss;
    public final TabStyle style;
    public final Modifier modifier;
    public final TabLayout layout;
    public final TabColorDefaults colorDefaults;
    public final TabPageScope sheetState;
    public final Function2 windowInsets;
    public final Function2 dragHandle;
    /**
     * The changed mask of the original call, kept for the rerun.
     */
    public final int changed;

    public TabIndicatorUpdate(License license, FrameSource2 onDismiss, TabStyle style, Modifier modifier, TabLayout layout, TabColorDefaults colorDefaults, TabPageScope sheetState, Function2 windowInsets, Function2 dragHandle, int changed) {
        this.license = license;
        this.onDismiss = onDismiss;
        this.style = style;
        this.modifier = modifier;
        this.layout = layout;
        this.colorDefaults = colorDefaults;
        this.sheetState = sheetState;
        this.windowInsets = windowInsets;
        this.dragHandle = dragHandle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 sets bit 0 whatever was stored, so a stored 6 is passed as 7 and a stored 7
        // stays 7.
        MergedComposables.drawIndicator(license, onDismiss, style, modifier, layout, colorDefaults, sheetState, windowInsets, dragHandle, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
