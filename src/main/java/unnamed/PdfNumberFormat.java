package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.util.List;

/** Reads the Uri extras (EXTRA_STREAM) of a share intent. */
public final class PdfNumberFormat {
    public static Object parcelableUri(Intent intent) {
        return Build.VERSION.SDK_INT >= 33 ? intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class)
                : intent.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    public static List parcelableUris(Intent intent) {
        return Build.VERSION.SDK_INT >= 33 ? intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class)
                : intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
    }
}
