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
 * What the photo picker is asked for: the mime type of the media (image/* for images), how many
 * items at most, and the tab it opens on; with the checks for which picker the device has.
 */
public final class PickRequest {
    public final String mimeType;
    public final int maxItems;
    public final int launchTab;

    public PickRequest(String mimeType, int maxItems) {
        this.mimeType = mimeType;
        this.maxItems = maxItems;
        this.launchTab = 1;
    }

    public int launchTab() {
        return launchTab;
    }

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
