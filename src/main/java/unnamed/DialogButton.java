/*
 * Composes one text button whose label is chosen by kind and whose click runs the held onClick;
 * invoke takes the composer and change flags as a two-argument lambda and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The update dialog's buttons by kind: 3 dismisses (Cancel), 4 confirms (OK); each runs its action. */
public final class DialogButton implements Function2<Object, Object, Object> {
    public final FrameSource2 onClick;
    public final byte kind;

    public DialogButton(FrameSource2 onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        // Only kind 3 gets the cancel label; 4 and any other value fall through to OK.
        String label = StringResources.stringResource(kind == 3 ? R.string.export_cancel : R.string.ok, composer);
        UiComponents.textButton(onClick, null, true, null, null, null, label, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
