package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A confirm button's blocks (row content): PRIMARY_BLOCK its label (OK), SECONDARY_BLOCK its check icon. */
public final class SharedBlocks {
    public static final Function3 PRIMARY_BLOCK = (scope, composer, changed) -> {
        Composer c = (Composer) composer;
        TextViews.text(StringResources.stringResource(R.string.ok, c), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0x3000);
        return Unit.INSTANCE;
    };
    public static final Function3 SECONDARY_BLOCK = (scope, composer, changed) -> {
        IconView.icon(AppIcons.confirmIcon(), null, null, 0L, (Composer) composer, 0, 12);
        return Unit.INSTANCE;
    };

    private SharedBlocks() {
    }
}
