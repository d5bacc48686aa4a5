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
}
