package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Material's IconButton: a 40 dp circle that shows its content (an icon) centred in the content
 * colour and runs onClick on a tap when enabled (defaults bit 4 leaves enabled at true); disabled
 * content is faded and taps are ignored.
 */
public final class Icon {
    private Icon() {
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        Modifier chain = (modifier != null ? modifier : EmptyModifier.INSTANCE).then(new SizeModifierElement(40f, 40f, 40f, 40f, true));
        if (on) {
            chain = SemanticsModifiers.semantics(chain, false, receiver -> {
                ((SemanticsReceiver) receiver).set(SemanticsHelpers.ON_CLICK, onClick);
                return Unit.INSTANCE;
            }).then(InputNode.onTap(onClick, onClick));
        }
        long ink = (Long) composer.consume(StyledContent.localContentColor);
        composer.startProvider(StyledContent.localContentColor, on ? ink : Colors.withAlpha(0.38f, ink));
        Surfaces.node(composer, new BoxMeasurePolicy(new BoxAlignment(0f, 0f), false), chain, () -> content.invoke(composer, 0));
        composer.endProvider();
    }

    /** The creation extras of a view model made in the composition: the owner's (nothing is added here). */
    public static ExtrasBundle creationExtras(ExtrasBundle extras, Composer composer) {
        return extras;
    }
}
