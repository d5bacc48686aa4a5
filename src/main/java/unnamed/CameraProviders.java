/*
 * Lazily builds one CameraBinder and returns it as an already completed future.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

/**
 * Gives the process-wide camera provider.
 */
public abstract class CameraProviders {
    private static CameraBinder provider;

    /**
     * Synchronized so concurrent first calls cannot build two binders; the context passed after
     * the first call is ignored.
     */
    public static synchronized CompletableFuture<CameraBinder> getProviderFuture(Context context) {
        if (provider == null) {
            provider = new CameraBinder(new CameraManagerHolder(context.getApplicationContext()).cameraManager);
        }
        return CompletableFuture.completedFuture(provider);
    }
}
