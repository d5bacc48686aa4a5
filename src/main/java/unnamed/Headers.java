/*
 * Builds a tappable header row from the typography's title style. A tap anywhere on the row flips
 * the switcher, and the title text is followed by a 24dp trailing expand icon.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A header: the title in the title style, with the expand arrow that flips the switch. */
public final class Headers {
    private Headers() {
    }

    public static void Header(Switcher switcher, HeaderModel header, Composer composer, int changed) {
        TypeStyles styles = (TypeStyles) composer.consume(TypographyLocals.LOCAL_TYPE_SCALE);
        // The same lambda is given as both arguments of onTap.
        Function0<Object> onToggle = () -> {
            switcher.toggle();
            return Unit.INSTANCE;
        };
        Surfaces.node(composer, new RowMeasurePolicy(Buttons.sideBySide, UiNodeKeys.ALIGN_CENTER_VERTICALLY),
                InputNode.onTap(onToggle, onToggle), () -> {
                    // Weight 1 lets the title take the row's remaining width, leaving the icon at
                    // the end.
                    TextViews.text(header.title, new WeightModifier(1f, false), 0L, 0L, 0L, null, 0L, 0, false, 1, 0, styles.title, composer, 0, 0, 0);
                    IconViews.Icon(CommonComposables.trailingIcon(), null, Sizing.size(EmptyModifier.INSTANCE, 24f), 0L, composer, 0, 8);
                });
    }
}
