/*
 * Holds the arguments of one drawLabel call so that the call can be run again later with a
 * composer. Invoking it passes every argument back unchanged except the changed flags.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns MergedComposables.drawLabel (a licence's dialog) with the arguments of its last call. */
public final class LabelUpdate implements Function2 {
    public final License license;
    public final TabStyle style;
    public final TabLabelState labelState;
    public final String confirmText;
    public final Function3 content;
    public final FrameSource2 onDismiss;
    public final int changed;

    public LabelUpdate(License license, TabStyle style, TabLabelState labelState, String confirmText, Function3 content, FrameSource2 onDismiss, int changed) {
        this.license = license;
        this.style = style;
        this.labelState = labelState;
        this.confirmText = confirmText;
        this.content = content;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 sets bit 0 of the flags, which is how Compose restart lambdas mark a call as
        // forced.
        MergedComposables.drawLabel(license, style, labelState, confirmText, content, onDismiss, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
