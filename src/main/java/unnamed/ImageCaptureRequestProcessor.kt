/*
 * Forwards capture work to a FrameTimer that is built lazily on first use. Mode changes, capture
 * tasks and request batches all go to that one instance. Before submitting a batch, the code
 * decides whether any request needs follow-up, by checking the flash types and the settings' flash
 * state. If follow-up is needed, it launches work on the dispatchers' scope with the returned
 * list. The companion records whether TorchIsClosedAfterImageCapturingQuirk is registered.
 */
package unnamed

import androidx.camera.camera2.compat.quirk.TorchIsClosedAfterImageCapturingQuirk

class ImageCaptureRequestProcessor(cameraProperties: CameraProperties, cameraInfo: CaptureInfo, dispatchers: ThreadingConfig, settings: ArrayUtil) :
    CaptureRequestHandler {
    val cameraInfo: CaptureInfo
    val dispatchers: ThreadingConfig
    val processor: Lazy<FrameTimer>
    val settings: ArrayUtil
    val torchEnabled: Lazy<Boolean>

    init {
        this.cameraInfo = cameraInfo
        this.dispatchers = dispatchers
        this.settings = settings
        // The torch flag is read from cameraProperties only when first needed, inside
        // submitRequests.
        this.torchEnabled = lazy(CameraFlagLambda(cameraProperties, 1) as () -> Boolean)
        this.processor = lazy(Action(this, 12) as () -> FrameTimer)
    }

    override fun setMode(i: Int) {
        var value = processor.`value` as FrameTimer
        value.mode = i
    }

    override fun createCaptureTask(i: Int, i2: Int): CaptureTask {
        var value = processor.`value` as FrameTimer
        return CaptureTask(value, i, i2)
    }

    override suspend fun submitRequests(list: List<CaptureConfig>, i: Int, options: RequestOptions, i2: Int, i3: Int, i4: Int): List<*> {
        var isSettingsAfterCaptureFinish = false
        // A request whose effective flash type resolves to 2 needs the follow-up work
        if (list.any { h30: CaptureConfig ->
                var booleanValue = torchEnabled.`value` as Boolean
                var flashType = h30.flashType
                // For example, i equal to 3 with the torch off resolves to 4 and never matches,
                // while flashType 5 with i equal to 1 resolves to 2 and matches.
                var effectiveType = if (i == 3 && !booleanValue) 4 else if (flashType == -1 || flashType == 5) 2 else flashType
                effectiveType == 2
            }) {
            // A null flash state, or any value other than 1, leaves the flag false.
            var intValue = (settings.flashState.currentValue()) as Int?
            if (intValue != null && intValue == 1) {
                isSettingsAfterCaptureFinish = true
            }
        }

        var capturedImages =
            (processor.`value` as FrameTimer).submitRequests(list, i, options, i2, i3, i4) as List<*>
        if (isSettingsAfterCaptureFinish) {
            // This launch is not awaited, so the list is returned while the follow-up may still be
            // running.
            Launcher.launch(
                dispatchers.scope,
                null,
                null,
                SuspendStateMachine(capturedImages, this, null, 2),
                3
            )
        }
        return capturedImages
    }

    companion object {
        /**
         * This is evaluated once, when the companion is initialised.
         */
        val isTorchClosedAfterCapture: Boolean =
            QuirkRegistry.instance().find(TorchIsClosedAfterImageCapturingQuirk::class.java) != null
    }
}
