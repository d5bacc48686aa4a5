package androidx.room;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;

/**
 * Stand-in for Room's MultiInstanceInvalidationService (room-runtime, an AAR that the build can't put on its
 * class path), which the code imports by its real package: the service that shares table invalidations between
 * a database's instances in several processes. U holds the names of the clients by their ids; a client whose
 * callback died is dropped from it. The database doesn't enable multi-instance invalidation and the manifest
 * doesn't declare the service, so it binds nothing.
 */
public class MultiInstanceInvalidationService extends Service {
    public final HashMap<Integer, String> U = new HashMap<>();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
