/*
 * Draws a top bar's back button: a 48-unit square tap target that centres a 24-unit back-arrow
 * icon, labelled by the back string resource, and runs onBack when tapped. A single static
 * IconAsset holds the arrow's path, and both backIcon and BackButton read it through get.
 */
package unnamed;

import kotlin.Unit;

/** The back button of a top bar: the back arrow; a tap runs onBack. */
public final class Navigation {
    private static final IconAsset arrowBack = new IconAsset("AutoMirrored.Filled.ArrowBack", path -> {
        path.moveTo(20f, 11f);
        path.horizontalLineTo(7.83f);
        path.lineToRelative(5.59f, -5.59f);
        path.lineTo(12f, 4f);
        path.lineToRelative(-8f, 8f);
        path.lineToRelative(8f, 8f);
        path.lineToRelative(1.41f, -1.41f);
        path.lineTo(7.83f, 13f);
        path.horizontalLineTo(20f);
        path.verticalLineToRelative(-2f);
        path.close();
        return Unit.INSTANCE;
    });

    private Navigation() {
    }

    /** The back arrow (AutoMirrored.Filled.ArrowBack). */
    public static VectorIcon backIcon() {
        return arrowBack.get();
    }

    public static void BackButton(FrameSource2 onBack, Modifier modifier, Composer composer, int changed) {
        // A null modifier falls back to EmptyModifier, so the 48-unit size and the tap handler are
        // always chained onto a real modifier.
        Modifier button = Sizing.size(modifier != null ? modifier : EmptyModifier.INSTANCE, 48f).then(InputNode.onTap(onBack, onBack));
        Surfaces.node(composer, new BoxMeasurePolicy(Alignments.CENTER, false), button,
                () -> IconViews.Icon(arrowBack.get(), StringResources.stringResource(R.string.back, composer), Sizing.size(EmptyModifier.INSTANCE, 24f),
                        0L, composer, 0, 0));
    }
}
