package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Platform pieces of dialogs and images: the update dialog's icon, and painters of bitmaps. */
public final class PlatformUtils {
    /** The update dialog's icon. */
    public static final Function2 dialogIcon = (c, changed) -> {
        IconView.icon(AppIcons.confirmIcon(), null, EmptyModifier.INSTANCE, 0L, (Composer) c, 0, 0);
        return Unit.INSTANCE;
    };

    private PlatformUtils() {
    }

    /** A bitmap's painter as the image asset callers take. */
    public static Pointer pointerOf(BitmapHolder holder) {
        return holder;
    }
}
