package unnamed

import android.hardware.camera2.CaptureRequest

/** The capture requests' parameters of a camera in use (camera-pipe's request control). */
interface RequestControl {
    /** Marks keys as ones the repeating request must carry. */
    fun requireKeys(keys: List<CaptureRequest.Key<*>>): PendingUpdate

    /** Sets request parameters (key to value). */
    fun submit(values: Map<*, *>, mode: UpdateMode): PendingUpdate
}
