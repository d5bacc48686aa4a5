/*
 * Asks for one permission as an activity-result contract. createIntent puts it in a one-element
 * array under the request action, getSynchronousResult answers early when it is held, and
 * parseResult turns the returned grant codes into a Boolean.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * The request-permission contract (kind 2): asks for one permission; the output is whether it was
 * granted. A permission held already answers at once, without asking.
 */
public final class PermissionContract extends CallbackRegistry {
    static final String ACTION = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    static final String EXTRA_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final byte kind;

    public PermissionContract(byte kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(ACTION).putExtra(EXTRA_PERMISSIONS, new String[]{(String) input});
    }

    @Override
    public Object parseResult(Intent intent, int resultCode) {
        // A cancelled request, or one that returns no data, counts as refused.
        if (intent == null || resultCode != Activity.RESULT_OK) {
            return false;
        }
        int[] results = intent.getIntArrayExtra(EXTRA_RESULTS);
        if (results == null) {
            return false;
        }
        // Returns true on the first granted code; with one permission asked, that code is its own.
        for (int result : results) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object getSynchronousResult(Context context, Object input) {
        // Returns null rather than false when the permission is not held, so only a held
        // permission skips the request.
        return context.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED ? Boolean.TRUE : null;
    }
}
