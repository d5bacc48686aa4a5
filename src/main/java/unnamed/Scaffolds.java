/*
 * Draws a top bar as one row: the navigation icon, a weighted box holding the title, then the
 * actions. Container and content colours come from a TopBarColors when one is passed, otherwise
 * from the surface and onSurface of the theme's colour scheme, and the content colour is provided
 * to every slot inside the row.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Material's TopAppBar: the navigation icon, the title taking the rest of the width, then the actions, on its colours (TopBarColors) or the surface. */
public final class Scaffolds {
    private Scaffolds() {
    }

    public static void TopBar(Object title, Modifier modifier, Object navigationIcon, Object actions, float expandedHeight, Object windowInsets,
            Object colors, Composer composer, int changed, int defaults) {
        ThemeColors scheme = (ThemeColors) composer.consume(ColorSchemes.localColorScheme);
        long container = colors instanceof TopBarColors ? ((TopBarColors) colors).container : scheme.surface;
        long content = colors instanceof TopBarColors ? ((TopBarColors) colors).content : scheme.onSurface;
        // A null modifier starts from the empty modifier; the chain fills the width, paints the
        // container colour, then pads symmetrically by 4 and 8.
        Modifier bar = Sizes.paddingSymmetric(Checks.background(Sizing.fillMaxWidth(modifier != null ? modifier : EmptyModifier.INSTANCE, 1f),
                container, null), 4f, 8f);
        // This must pair with endProvider below, so the content colour applies only to the slots
        // composed between the two calls.
        composer.startProvider(StyledContent.localContentColor, content);
        Surfaces.node(composer, new RowMeasurePolicy(Buttons.sideBySide, UiNodeKeys.ALIGN_CENTER_VERTICALLY), bar, () -> {
            slot(navigationIcon, composer);
            // Weight 1 gives the title's box the width that the icon and the actions leave over.
            Surfaces.node(composer, new BoxMeasurePolicy(UiConstants.DEFAULT_ALIGNMENT, false), new WeightModifier(1f, false),
                    () -> slot(title, composer));
            slot(actions, composer);
        });
        composer.endProvider();
    }

    /** A slot's block, plain or row content; none when null. */
    private static void slot(Object block, Composer composer) {
        // Function3 blocks are row content and get a null scope with the composer, Function2
        // blocks get only the composer, and anything else, null included, draws nothing.
        if (block instanceof Function3) {
            ((Function3) block).invoke(null, composer, 0);
        } else if (block instanceof Function2) {
            ((Function2) block).invoke(composer, 0);
        }
    }
}
