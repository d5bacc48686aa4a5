/*
 * Composable content that shows a label as text in the theme's caption style. Kind 0 resolves
 * label as a string resource id through the composer, and any other kind shows
 * String.valueOf(label).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Composable content showing a label: kind 0 a string resource's id, otherwise the text itself. */
public final class LabelLambda implements Function2 {
    public final Object label;
    public final byte kind;

    public LabelLambda(Object label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // With kind 0, label must be an Integer or the cast throws.
        String text = kind == 0 ? StringResources.stringResource((Integer) label, c) : String.valueOf(label);
        TextViews.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeStyles) c.consume(TypographyLocals.LOCAL_TYPE_SCALE)).caption,
                c, 0, 0, 0x3000);
        return kotlin.Unit.INSTANCE;
    }
}
