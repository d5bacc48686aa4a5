/*
 * Gathers the Surface values from a map and asks the camera session to create a capture session
 * with them. If creation fails, it returns the shared failed result. If it succeeds, it returns a
 * success holding a surface map built from the same map and the stored surfaceSource.
 */
package unnamed;

import android.view.Surface;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class SurfaceCollector implements SurfaceCollectorContract {
    public final SurfaceSource surfaceSource;

    public SurfaceCollector(SurfaceSource surfaceSource, i84 threads) {
        // The thread object is only null-checked, never stored.
        threads.getClass();
        this.surfaceSource = surfaceSource;
    }

    @Override
    public final ConfigureResult collectSurfaces(CameraSession session, Map surfaces, h50 sessionState) {
        sessionState.getClass();
        // Surfaces are added in the map's iteration order; the keys are not used here.
        ArrayList arrayList = new ArrayList<>(surfaces.size());
        for (Map.Entry entry : (Set<Map.Entry>) surfaces.entrySet()) {
            arrayList.add((Surface) entry.getValue());
        }
        if (!session.createCaptureSession(arrayList, sessionState)) {
            // These toString results are discarded, and sessionState.b() is still called before
            // the failure is returned.
            session.toString();
            sessionState.toString();
            sessionState.b();
            return Defaults2.failedResult;
        }
        SurfaceMap surfaceMap = JsonUtils.surfaceMapOf(surfaces, this.surfaceSource);
        return new ConfigureSuccess(EmptyState.INSTANCE, surfaceMap);
    }
}
