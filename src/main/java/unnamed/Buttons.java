/*
 * Builds buttons by taking container and content colours from the ColorScheme read through
 * ColorLocals and passing every variant into show, which draws the surface, semantics, tap
 * handling and a row of icon and label. The capitalized entry points only forward to the
 * lower-case ones. show provides the content colour for the whole subtree, so label text and icons
 * pick it up, and it ends that provider after the node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Material's buttons: a rounded surface in the scheme's colours that shows its label (and icon)
 * in a row and runs onClick on a tap, only when enabled. A disabled button takes the faded
 * onSurface colours and ignores taps. In the defaults masks bit 8 (primaryButton) or bit 16
 * (button) leaves enabled at true.
 */
public final class Buttons {
    private Buttons() {
    }

    public static void primaryButton(String label, Function0 onClick, Modifier modifier, boolean enabled, Object icon,
            Composer composer, int changed, int defaults) {
        ColorScheme scheme = (ColorScheme) composer.consume(ColorLocals.localColors);
        // Primary takes scheme fields a for the container and b for the content.
        show(label, icon, onClick, modifier, (defaults & 8) != 0 || enabled, scheme.a, scheme.b, composer);
    }

    public static void secondaryButton(String label, Function0 onClick, Modifier modifier, boolean enabled, Object icon,
            Composer composer, int changed, int defaults) {
        ColorScheme scheme = (ColorScheme) composer.consume(ColorLocals.localColors);
        // Secondary takes scheme fields h and i instead of a and b.
        show(label, icon, onClick, modifier, (defaults & 8) != 0 || enabled, scheme.h, scheme.i, composer);
    }

    /**
     * Forwards every argument unchanged, changed and defaults included.
     */
    public static void PrimaryButton(String label, Function0 onClick, Modifier modifier, boolean enabled, Object icon,
            Composer composer, int changed, int defaults) {
        primaryButton(label, onClick, modifier, enabled, icon, composer, changed, defaults);
    }

    public static void SecondaryButton(String label, Function0 onClick, Modifier modifier, boolean enabled, Object icon,
            Composer composer, int changed, int defaults) {
        secondaryButton(label, onClick, modifier, enabled, icon, composer, changed, defaults);
    }

    /** A filled button whose label and trailing content are composable blocks (row content). */
    public static void button(Object label, Function0 onClick, Modifier modifier, Object trailing, boolean enabled, Object colors,
            Object shape, Composer composer, int changed, int defaults) {
        ColorScheme scheme = (ColorScheme) composer.consume(ColorLocals.localColors);
        // trailing goes into show's icon slot, so it is drawn first in the row, ahead of the
        // label.
        show(label, trailing, onClick, modifier, (defaults & 16) != 0 || enabled, scheme.a, scheme.b, composer);
    }

    static void show(Object label, Object icon, Function0 onClick, Modifier modifier, boolean enabled, long container, long content,
            Composer composer) {
        // The scheme is read again here for field q, the base of both disabled colours.
        ColorScheme scheme = (ColorScheme) composer.consume(ColorLocals.localColors);
        // Disabled fill is q at 12% alpha and disabled ink q at 38%, whatever container and
        // content the caller passed.
        long fill = enabled ? container : Colors.withAlpha(0.12f, scheme.q);
        long ink = enabled ? content : Colors.withAlpha(0.38f, scheme.q);
        // A null modifier falls back to the empty one; the background with a 20 dp rounded shape
        // goes on before semantics wraps the chain.
        Modifier chain = SemanticsModifiers.semantics(Checks.background(modifier != null ? modifier : EmptyModifier.INSTANCE, fill,
                Shapes.rounded(20f)), false, receiver -> {
                    // Only String labels become semantic text; composable labels add none here.
                    if (label instanceof String) {
                        ((SemanticsReceiver) receiver).set(SemanticsHelpers.TEXT, label);
                    }
                    // A disabled button exposes no click action to accessibility services.
                    if (enabled) {
                        ((SemanticsReceiver) receiver).set(SemanticsHelpers.ON_CLICK, onClick);
                    }
                    return Unit.INSTANCE;
                });
        if (enabled) {
            // onClick is passed for both of onTap's callbacks.
            chain = chain.then(InputNode.onTap(onClick, onClick));
        }
        // Paired with endProvider at the end of show; everything composed in between sees ink as
        // the content colour.
        composer.startProvider(StyledContent.localContentColor, ink);
        // An outer box with both biases 0 wraps the row, inside paddingSymmetric(24, 10) applied
        // over the background and semantics chain.
        Surfaces.node(composer, new BoxMeasurePolicy(new BoxAlignment(0f, 0f), false), Sizes.paddingSymmetric(chain, 24f, 10f),
                () -> Surfaces.node(composer, new RowMeasurePolicy(sideBySide, new VerticalAlignment(0f)), EmptyModifier.INSTANCE, () -> {
                    if (icon != null) {
                        content(icon, composer);
                    }
                    content(label, composer);
                }));
        composer.endProvider();
    }

    /** A label string as text in the content colour, or a composable block (row content or plain). */
    static void content(Object block, Composer composer) {
        // Order matters: Function3 is tried before Function2, any other non-null value is drawn as
        // an icon, and null draws nothing.
        if (block instanceof String) {
            TextViews.text((String) block, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3000);
        } else if (block instanceof Function3) {
            ((Function3) block).invoke(null, composer, 0);
        } else if (block instanceof Function2) {
            ((Function2) block).invoke(composer, 0);
        } else if (block != null) {
            IconView.icon(block, null, null, 0L, composer, 0, 12);
        }
    }

    /** One after another from the start, 8 dp apart. */
    static final VerticalArrangement sideBySide = new VerticalArrangement() {
        @Override
        public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions) {
            // Positions add each size plus 8 dp in pixels; sizes 20 and 30 at density 2 give
            // positions 0 and 36.
            int at = 0;
            for (int index = 0; index < sizes.length; index++) {
                outPositions[index] = at;
                at += sizes[index] + density.roundToPx(getSpacing());
            }
        }

        @Override
        public float getSpacing() {
            return 8f;
        }
    };
}
