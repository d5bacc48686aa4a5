package unnamed

import android.hardware.camera2.params.MeteringRectangle

/** camera2's default metering regions: one empty rectangle, i.e. the camera's own choice. */
object MeteringDefaults {
    @JvmField
    val REGIONS: Array<MeteringRectangle> = arrayOf(MeteringRectangle(0, 0, 0, 0, 0))
}
