package unnamed;

import android.hardware.camera2.CaptureRequest;

/**
 * Adjusts each camera2 capture request before it is built.
 */
public interface CaptureRequestConfigurator {
    void configure(CaptureRequest.Builder builder);
}
