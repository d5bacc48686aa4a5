package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.ext.SdkExtensions;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The checks for which photo picker the device has, and the picked uris of a result; what the
 * picker is asked for is a PickerOptions (QuadGeometry.createPickerOptions).
 */
public final class PickRequest {
    /** The platform picker: API 33, or API 30 with the R extension 2. */
    public static boolean isSystemPickerAvailable() {
        int sdk = Build.VERSION.SDK_INT;
        return sdk >= 33 || (sdk >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2);
    }

    /** The Google Play services picker, looked up among system activities. */
    public static ResolveInfo gmsPicker(Context context) {
        return context.getPackageManager().resolveActivity(
                new Intent("com.google.android.gms.provider.action.PICK_IMAGES"), PackageManager.MATCH_SYSTEM_ONLY);
    }

    public static boolean isGmsPickerAvailable(Context context) {
        return gmsPicker(context) != null;
    }

    /** The picked URIs: the intent's data, then those of its clip data, each once. */
    public static List<Uri> clipDataUris(Intent intent) {
        LinkedHashSet<Uri> uris = new LinkedHashSet<>();
        if (intent.getData() != null) {
            uris.add(intent.getData());
        }
        ClipData clip = intent.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
        }
        return new ArrayList<>(uris);
    }
}
