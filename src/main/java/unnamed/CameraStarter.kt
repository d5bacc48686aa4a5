package unnamed

import android.content.Context
import android.util.Size
import java.util.concurrent.ExecutorService

/**
 * The capture camera's start (CameraPreviewLoader variant 0, split by role, lines moved unchanged):
 * binds the back camera's preview (into the CameraPreviewView outputPath), its 640x480 analysis (to
 * the FrameAnalyzer outputName on executor) and its 4000x3000 capture to the lifecycle host
 * controller, then hands the CaptureSession to coroutineScope (a function of it); a failure is
 * logged and runs listener.
 */
class CameraStarter(
    private val context: Any?,
    private val controller: Any?,
    private val coroutineScope: Any?,
    private val executor: Any?,
    private val listener: Any?,
    private val outputPath: Any?,
    private val outputName: Any?
) {
    suspend fun runVariant0(): Any {
        try {
            val provider = FutureAwait.await(CameraProviders.getProviderFuture(context as Context)) as CameraBinder

            val previewBuilder = ConfigBuilder(5.toByte())
            val aspectRatio = AspectRatioDefaults.standard
            previewBuilder.options.insert(OutputOptions.RESOLUTION_SELECTION, ResolutionSelection(aspectRatio, null))
            val previewSettings = PreviewSettings(OptionSnapshots.copyOf(previewBuilder.options))
            OutputOptions.validate(previewSettings)
            val preview = PreviewUseCase(previewSettings)
            preview.surfaceExecutor = PreviewUseCase.DEFAULT_SURFACE_EXECUTOR
            preview.setSurfaceProvider((outputPath as CameraPreviewView).getSurfaceProvider())

            val analysisBuilder = ConfigBuilder(3.toByte())
            // Analysis asks for 640x480 while capture below asks for 4000x3000, both under the
            // same aspect ratio as the preview.
            val analysisTarget = ResolutionTarget(3, Size(640, 480))
            analysisBuilder.options.insert(OutputOptions.RESOLUTION_SELECTION, ResolutionSelection(aspectRatio, analysisTarget))
            analysisBuilder.options.insert(AnalysisSettings.STRATEGY_OPTION, 0)
            val analysisSettings = AnalysisSettings(OptionSnapshots.copyOf(analysisBuilder.options))
            OutputOptions.validate(analysisSettings)
            val analysis = AnalysisUseCase(analysisSettings)
            val cameraExecutor = executor as ExecutorService
            val analyzer = outputName as FrameAnalyzer
            // The holder update, activation check and subscription all happen under the analysis
            // lock, so a concurrent call sees either the old or the new analyzer pair.
            synchronized(analysis.analysisLock) {
                val holder = analysis.analyzerHolder
                if (holder != null) {
                    val adapter = CallbackAdapter(analyzer, 5.toByte())
                    synchronized(holder.lock) {
                        holder.analyzer = adapter
                        holder.executor = cameraExecutor
                    }
                }
                // Activation is signalled only on the first subscription, before the new analyzer
                // is stored; later calls just replace it.
                if (analysis.subscribedAnalyzer == null) {
                    analysis.notifyActive()
                }
                analysis.subscribedExecutor = cameraExecutor
                analysis.subscribedAnalyzer = analyzer
            }

            val captureBuilder = ConfigBuilder(4.toByte())
            captureBuilder.options.insert(CaptureSettings.CAPTURE_MODE_OPTION, 0)
            val captureTarget = ResolutionTarget(3, Size(4000, 3000))
            captureBuilder.options.insert(OutputOptions.RESOLUTION_SELECTION, ResolutionSelection(aspectRatio, captureTarget))
            val capture = captureBuilder.build()

            // Everything bound earlier is unbound first, so the preview, analysis and capture use
            // cases replace any previous binding.
            provider.registry.unbindAll()
            val camera = provider.bind(controller as LifecycleHost, CameraChoice.BACK, preview, analysis, capture)
            val onReady = coroutineScope as (CaptureSession) -> Unit
            onReady(CaptureSession(capture, camera, executor as ExecutorService))
        } catch (error: Exception) {
            MiscUtils.logWarning()
            (listener as () -> Any?)()
        }
        return Unit
    }
}
