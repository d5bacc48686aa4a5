package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The process camera provider: finds the chosen camera through the CameraManager, binds use cases
 * to it and runs its frames (about ten a second) to the preview and analysis use cases on the
 * camera thread.
 */
public final class CameraBinder {
    public static final ScheduledExecutorService CAMERA_THREAD = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "CameraX-camera");
        thread.setDaemon(true);
        return thread;
    });

    public final Registry registry = new Registry();
    public final CameraManager cameraManager;

    public CameraBinder(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /** Opens the chosen camera and starts its use cases; throws when there is no such camera. */
    public CameraHardware bind(LifecycleHost owner, CameraChoice choice, UseCase... useCases) throws CameraAccessException {
        String cameraId = null;
        for (String id : cameraManager.getCameraIdList()) {
            Integer facing = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            if (facing != null && facing == choice.lensFacing) {
                cameraId = id;
                break;
            }
        }
        if (cameraId == null) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        CameraHardware device = CameraHardware.open(cameraId);
        device.flashUnit = Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.FLASH_INFO_AVAILABLE));
        synchronized (registry) {
            for (UseCase useCase : useCases) {
                useCase.camera = device;
                registry.bound.add(useCase);
            }
            registry.start();
        }
        // As bindToLifecycle: the camera runs while its owner is started.
        if (owner instanceof LifecycleOwner) {
            registry.lifecycle = ((LifecycleOwner) owner).getLifecycle();
            registry.lifecycle.addObserver(registry);
        }
        return device;
    }

    /** The use cases bound now. */
    public static final class Registry implements LifecycleObserver {
        final List<UseCase> bound = new ArrayList<>();
        ScheduledFuture<?> frames;
        LifecycleRegistry lifecycle;

        /** The owner stopped: the camera closes (its torch goes out); started again, it opens again. */
        @Override
        public synchronized void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
            if (event == LifecycleEvent.ON_STOP) {
                stop();
            } else if (event == LifecycleEvent.ON_START && !bound.isEmpty()) {
                start();
            }
        }

        /** Frames run to the bound use cases (about ten a second). */
        private void start() {
            if (frames == null) {
                frames = CAMERA_THREAD.scheduleWithFixedDelay(this::nextFrame, 0, 100, TimeUnit.MILLISECONDS);
            }
        }

        /** The camera closes: its torch goes out and its frames stop. */
        private void stop() {
            for (UseCase useCase : bound) {
                if (useCase.camera != null) {
                    useCase.camera.torch = false;
                }
            }
            if (frames != null) {
                frames.cancel(false);
                frames = null;
            }
        }

        public synchronized void unbindAll() {
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
                lifecycle = null;
            }
            // The camera closes with its last use case, and its torch goes out.
            stop();
            for (UseCase useCase : bound) {
                useCase.camera = null;
            }
            bound.clear();
        }

        synchronized void nextFrame() {
            for (UseCase useCase : bound) {
                if (useCase instanceof PreviewUseCase) {
                    ((PreviewUseCase) useCase).deliverFrame();
                } else if (useCase instanceof AnalysisUseCase) {
                    ((AnalysisUseCase) useCase).deliverFrame();
                }
            }
        }
    }
}
