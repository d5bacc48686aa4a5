/*
 * A RemoteCallbackList tied to a MultiInstanceInvalidationService. When the process hosting a
 * registered callback dies, the cookie registered with that callback is cast to Integer and
 * removed from the service's U.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        this.service = multiInstanceInvalidationService;
    }

    @Override // android.os.RemoteCallbackList
    public final void onCallbackDied(IInterface callback, Object obj) {
        // The cast throws ClassCastException if a callback was registered with a cookie that is
        // not an Integer.
        this.service.U.remove((Integer) obj);
    }
}
