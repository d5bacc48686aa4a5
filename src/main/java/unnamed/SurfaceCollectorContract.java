package unnamed;

import java.util.Map;

/** Configures a camera session with the surfaces of its streams (camera-pipe's capture session factory). */
public interface SurfaceCollectorContract {
    ConfigureResult collectSurfaces(CameraSession session, Map surfaces, h50 sessionState);
}
