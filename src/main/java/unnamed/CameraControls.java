package unnamed;

import android.hardware.camera2.CameraMetadata;
import java.util.ArrayList;
import java.util.List;

/**
 * The 3A settings of an open camera (flash mode, capture mode, torch, an exposure override),
 * kept under lock. Each change bumps the generation, so a request built for an older generation is
 * dropped; onUpdate is told the new generation and sends the request (TaskContinuation kind 17).
 * Failures go to the listeners.
 */
public final class CameraControls {
    public final Object lock = new Object();
    public final CameraSpec.Camera camera;
    public final List listeners = new ArrayList();
    public Session session;
    public Binder onUpdate;
    public long generation;
    /** CameraX flash modes: 0 auto, 1 on, 2 off. */
    public int flashMode = 2;
    /** CameraX capture modes: 0 maximize quality, 1 minimize latency, 3 zero shutter lag. */
    public int captureMode = 1;
    public boolean torchOn;
    public Integer exposureOverride;

    public CameraControls(CameraSpec.Camera camera, Session session) {
        this.camera = camera;
        this.session = session;
    }

    public void update() {
        Counter counter = new Counter();
        synchronized (lock) {
            counter.value = ++generation;
        }
        if (onUpdate != null) {
            onUpdate.invoke(counter);
        }
    }

    public void fail(Exception error) {
        List current;
        synchronized (lock) {
            current = new ArrayList(listeners);
        }
        for (Object listener : current) {
            ((Binder) listener).invoke(error);
        }
    }

    /** The AE mode for the settings: the override if any, plain on for the torch, else by flash mode. */
    public int resolveAeMode(int flashMode, boolean torchOn, Integer exposureOverride) {
        if (exposureOverride != null) {
            return exposureOverride;
        }
        if (torchOn) {
            return CameraMetadata.CONTROL_AE_MODE_ON;
        }
        switch (flashMode) {
            case 0:
                return CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH;
            case 1:
                return CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH;
            default:
                return CameraMetadata.CONTROL_AE_MODE_ON;
        }
    }

    /** Switches the torch (CameraX's enableTorch); a change sends a new request. */
    public void setEnabled(boolean on) {
        boolean changed;
        synchronized (lock) {
            changed = torchOn != on;
            torchOn = on;
        }
        if (changed) {
            update();
        }
    }
}
