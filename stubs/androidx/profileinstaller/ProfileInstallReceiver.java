package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for androidx.profileinstaller's ProfileInstallReceiver, which the code imports by its real
 * package and no reachable registry serves: it is asked to install the app's baseline profile and
 * answers with a result code. The Robolectric runtime has no ART to take a profile, so the answer is
 * RESULT_UNSUPPORTED_ART_VERSION.
 */
public class ProfileInstallReceiver extends BroadcastReceiver {
    public static final String ACTION_INSTALL_PROFILE = "androidx.profileinstaller.action.INSTALL_PROFILE";
    public static final int RESULT_UNSUPPORTED_ART_VERSION = 3;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ACTION_INSTALL_PROFILE.equals(intent.getAction())) {
            setResultCode(RESULT_UNSUPPORTED_ART_VERSION);
        }
    }
}
