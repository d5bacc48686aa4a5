package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The library's Scan and Import photos buttons (ContentLambda kind 14, moved here unchanged): the
 * primary button runs first, the secondary second; a composable of composer and changed flags.
 */
public final class EmptyStateButtons implements Function2 {
    public final Object first;
    public final Object second;

    public EmptyStateButtons(FrameSource2 onPrimary, FrameSource2 onSecondary) {
        this.first = onPrimary;
        this.second = onSecondary;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        {
            FrameSource2 onPrimary = (FrameSource2) first;
            FrameSource2 onSecondary = (FrameSource2) second;
            Composer composer = (Composer) p1;
            int changed = (Integer) p2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                // The two buttons have fixed widths of 140 and 160 so their sizes stay
                // constant regardless of label length.
                Buttons.PrimaryButton(StringResources.stringResource(2131755115, composer), onPrimary, Sizing.width(modifierRoot, 140.0F), false, null, composer, 384, 24);
                Buttons.SecondaryButton(StringResources.stringResource(2131755112, composer), onSecondary, Sizing.width(modifierRoot, 160.0F), false, null, composer, 384, 24);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }
    }
}
