/*
 * Looks up the platform CameraManager service once from the given Context and keeps it for
 * callers.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraManager;

public final class CameraManagerHolder {
    public final CameraManager cameraManager;

    public CameraManagerHolder(final Context context) {
        this.cameraManager = context.getSystemService(CameraManager.class);
    }
}
