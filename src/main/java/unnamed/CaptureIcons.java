/*
 * Defines three static IconAssets, each pairing a name with a lambda that traces its outline onto
 * the given path builder. The lambdas return Unit.INSTANCE so they fit a Kotlin function type from
 * Java.
 */
package unnamed;

import kotlin.Unit;

/** The capture screen's icons (Material's Close, FlashOn and FlashOff). */
public final class CaptureIcons {
    /**
     * An X of twelve points, whose inner corners sit 1.41 units from the centre (12, 12).
     */
    public static final IconAsset close = new IconAsset("Filled.Close", path -> {
        path.moveTo(19f, 6.41f);
        path.lineTo(17.59f, 5f);
        path.lineTo(12f, 10.59f);
        path.lineTo(6.41f, 5f);
        path.lineTo(5f, 6.41f);
        path.lineTo(10.59f, 12f);
        path.lineTo(5f, 17.59f);
        path.lineTo(6.41f, 19f);
        path.lineTo(12f, 13.41f);
        path.lineTo(17.59f, 19f);
        path.lineTo(19f, 17.59f);
        path.lineTo(13.41f, 12f);
        path.close();
        return Unit.INSTANCE;
    });

    /**
     * A lightning bolt as one closed seven-point outline.
     */
    public static final IconAsset flashOn = new IconAsset("Filled.FlashOn", path -> {
        path.moveTo(7f, 2f);
        path.lineTo(7f, 13f);
        path.lineTo(10f, 13f);
        path.lineTo(10f, 22f);
        path.lineTo(17f, 10f);
        path.lineTo(13f, 10f);
        path.lineTo(17f, 2f);
        path.close();
        return Unit.INSTANCE;
    });

    /**
     * Two closed subpaths: first the diagonal slash joined to the bolt's lower part, then the
     * bolt's upper part cut off along the slash.
     */
    public static final IconAsset flashOff = new IconAsset("Filled.FlashOff", path -> {
        path.moveTo(3.27f, 3f);
        path.lineTo(2f, 4.27f);
        path.lineTo(7f, 9.27f);
        path.lineTo(7f, 13f);
        path.lineTo(10f, 13f);
        path.lineTo(10f, 22f);
        path.lineTo(13.58f, 15.86f);
        path.lineTo(17.73f, 20f);
        path.lineTo(19f, 18.73f);
        path.close();
        path.moveTo(17f, 10f);
        path.lineTo(13f, 10f);
        path.lineTo(17f, 2f);
        path.lineTo(7f, 2f);
        path.lineTo(7f, 4.18f);
        path.lineTo(15.46f, 12.64f);
        path.close();
        return Unit.INSTANCE;
    });

    private CaptureIcons() {
    }
}
