package unnamed;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

/**
 * Gives the process-wide camera provider.
 */
public abstract class CameraProviders {
    private static final CameraBinder provider = new CameraBinder();

    public static CompletableFuture<CameraBinder> getProviderFuture(Context context) {
        return CompletableFuture.completedFuture(provider);
    }
}
