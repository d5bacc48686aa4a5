/*
 * Supplies a top bar's composable slot chosen by kind: after the recomposition check it either
 * shows the captured state's current value as title text in the theme's title style, or builds a
 * size-48 tappable box holding a size-24 trailing icon that toggles the captured switcher.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A top bar's blocks, selected by kind: 16 is the title (the state's text in the title style), 17 the
 * navigation button that flips the switch (the expand arrow).
 */
public final class BarContentLambda implements Function2 {
    public final Object captured;
    public final byte kind;

    public BarContentLambda(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // When the composer says the body need not run, the group is skipped to its end and
        // nothing is emitted.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 16) {
            TypeStyles styles = (TypeStyles) composer.consume(TypographyLocals.LOCAL_TYPE_SCALE);
            Object title = ((ReadableState) captured).getValue();
            TextViews.text(String.valueOf(title), null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, styles.title, composer, 0, 0, 0);
        } else {
            // Any kind other than 16 lands here; the same toggle is passed for both tap callbacks.
            Switcher switcher = (Switcher) captured;
            Function0<Object> onToggle = () -> {
                switcher.toggle();
                return Unit.INSTANCE;
            };
            Modifier button = Sizing.size(EmptyModifier.INSTANCE, 48f).then(InputNode.onTap(onToggle, onToggle));
            Surfaces.node(composer, new BoxMeasurePolicy(Alignments.CENTER, false), button,
                    () -> IconViews.Icon(CommonComposables.trailingIcon(), null, Sizing.size(EmptyModifier.INSTANCE, 24f), 0L, composer, 0, 0));
        }
        return Unit.INSTANCE;
    }
}
