/*
 * Lets a listener override only the capture outcomes it needs. Every callback has an empty default
 * body, so results, completions, failures and cancellations it does not handle are ignored.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

/**
 * Listener of capture requests; each outcome is optional to handle.
 */
public interface CaptureListener {
    default void onCaptureResult(PolicyContract request, long frameNumber, CaptureData data) {
    }

    default void onCaptureCompleted(PolicyContract request, long frameNumber, CaptureResult result) {
    }

    default void onCaptureFailed(PolicyContract request, long frameNumber, CaptureFailure failure) {
    }

    default void onCaptureCancelled(CaptureCancelled cancelled) {
    }
}
