package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/** Reads the Uri extras (EXTRA_STREAM) of a share intent; formats a number for the PDF writer. */
public final class PdfNumberFormat {
    public static Object parcelableUri(Intent intent) {
        return Build.VERSION.SDK_INT >= 33 ? intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class)
                : intent.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    public static List parcelableUris(Intent intent) {
        return Build.VERSION.SDK_INT >= 33 ? intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class)
                : intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
    }

    // A PDF real: at most two decimals, no trailing zeros, no exponent, e.g. 595.28 or 12.
    public static String format(float value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * Material's RadioButton: a 20 dp ring in the primary colour when selected (with a 12 dp dot)
     * or onSurfaceVariant when not, in a 24 dp box.
     */
    public static void radioButton(boolean selected, FrameSource2 onClick, boolean enabled, Object colors, Composer composer, int changed) {
        ColorScheme scheme = (ColorScheme) composer.consume(ColorLocals.localColors);
        long color = selected ? scheme.a : scheme.onSurfaceVariant;
        Updater.spacer(composer, Modifiers.drawBehind(Maps.size(EmptyModifier.INSTANCE, 24f), scope -> {
            DrawScope draw = (DrawScope) scope;
            float cx = draw.width / 2f;
            float cy = draw.height / 2f;
            draw.drawCircle(color, draw.density * 10f, cx, cy);
            draw.drawCircle(scheme.surface, draw.density * 8f, cx, cy);
            if (selected) {
                draw.drawCircle(color, draw.density * 6f, cx, cy);
            }
            return kotlin.Unit.INSTANCE;
        }));
    }
}
