package unnamed

import android.hardware.camera2.params.MeteringRectangle
import java.util.concurrent.CancellationException

/**
 * Variant 0 loads a result and falls back to a failure that carries the loader's current count.
 * Variant 1 unlocks the camera session, waits for it, then applies the default metering regions;
 * a cancelled session step yields [MeteringController.DONE] instead.
 */
internal suspend fun UseResourceCoroutine(kind: Byte, target: Any): Any {
    when (kind) {
        0.toByte() -> {
            val loader = target as ResourceLoader
            val result: LoadResult = try {
                loader.load(true)
            } catch (e: Throwable) {
                // Any Throwable from load, cancellation included, becomes a LoadFailure holding
                // the counter value read at that moment.
                LoadFailure(e, loader.counter().get())
            }
            return ResultPair(result, true)
        }
        else -> {
            val sessionSource = (target as MeteringController).sessionSource
            LogUtils.isLoggable("CXCP", 3)
            val pending = try {
                // `use` closes the acquired session whether unlock returns or throws.
                sessionSource.current().acquire().use { session -> session.unlock(0L) }
            } catch (e: CancellationException) {
                LogUtils.isLoggable("CXCP", 3)
                MeteringController.DONE
            }
            pending.await()
            return try {
                // A second session is acquired only after the unlock has completed. The same
                // default regions are used for AE, AF and AWB.
                sessionSource.current().acquire().use { session ->
                    val regions: Array<MeteringRectangle> = MeteringDefaults.REGIONS
                    val aeRegions = ArrayUtils.toList(regions)
                    val afRegions = regions.asList()
                    val awbRegions = regions.asList()
                    session.updateRegions(aeRegions = aeRegions, afRegions = afRegions, awbRegions = awbRegions)
                }
            } catch (e: CancellationException) {
                LogUtils.isLoggable("CXCP", 3)
                MeteringController.DONE
            }
        }
    }
}
