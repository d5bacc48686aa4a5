/*
 * Fetches the font described by request through FontsContract.fetchFonts, then reports to the
 * callback: onInitialized when the overall status and the first font's result code are both OK,
 * otherwise onFailed with the status or the thrown error.
 */
package unnamed;

import android.content.Context;
import android.provider.FontRequest;
import android.provider.FontsContract;
import java.util.concurrent.Executor;

/**
 * Fetches the emoji font from its provider (emoji2's FontRequestMetadataLoader) on the executor
 * set under lock, and tells the callback whether it came.
 */
public final class FontMetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
    public final Context context;
    public final FontRequest request;

    public FontMetadataLoader(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    public void load(LoadCallback callback) {
        Executor executor;
        // The executor is copied under lock once, so this call uses a single value even if the
        // field changes while it runs.
        synchronized (lock) {
            executor = this.executor;
        }
        Runnable fetch = () -> {
            try {
                FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null, request);
                FontsContract.FontInfo[] fonts = result.getFonts();
                if (result.getStatusCode() == FontsContract.FontFamilyResult.STATUS_OK
                        && fonts.length > 0 && fonts[0].getResultCode() == FontsContract.Columns.RESULT_CODE_OK) {
                    callback.onInitialized();
                } else {
                    callback.onFailed(new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")"));
                }
            } catch (Throwable error) {
                callback.onFailed(error);
            }
        };
        if (executor != null) {
            executor.execute(fetch);
        } else {
            // With no executor the fetch, and the callback, run on the calling thread before load
            // returns.
            fetch.run();
        }
    }
}
