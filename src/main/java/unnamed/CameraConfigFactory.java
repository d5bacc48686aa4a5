/*
 * Static helpers that wrap the camera2 constructors for output and session configurations, and
 * that query a picture-in-picture UI state about a transition into picture-in-picture.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.util.Size;

import java.util.List;

public abstract class CameraConfigFactory {
    public static OutputConfiguration createOutputConfiguration(int format, Size size) {
        return new OutputConfiguration(format, size);
    }

    /**
     * The outputs list goes unchanged into the SessionConfiguration constructor along with the
     * session type.
     */
    public static SessionConfiguration createSessionConfiguration(int sessionType, List outputs) {
        return new SessionConfiguration(sessionType, outputs);
    }

    public static void checkTransitioning(PictureInPictureUiState state) {
        state.isTransitioningToPip();
    }
}
