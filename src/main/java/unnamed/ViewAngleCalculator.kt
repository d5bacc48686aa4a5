package unnamed

import android.hardware.camera2.CameraCharacteristics
import android.util.SizeF
import kotlin.math.atan

/**
 * Horizontal view angles (degrees) from sensor width and focal length. measure gives the angle a
 * camera's sensor would see through the reference lens (the one the app asked for); viewAngle the
 * angle it sees through its own shortest lens. Below 1, their ratio means a wider lens is active.
 */
class ViewAngleCalculator(private val referenceFocalLength: Float) {
    fun measure(characteristics: CameraCharacteristics): Float =
        angle(sensorSize(characteristics).width, referenceFocalLength)

    companion object {
        @JvmStatic
        fun viewAngle(sensorSize: SizeF, focalLengths: FloatArray): Float {
            require(focalLengths.isNotEmpty() && sensorSize.width > 0f) { "No sensor size or focal length" }
            return angle(sensorSize.width, focalLengths.min())
        }

        @JvmStatic
        fun sensorSize(characteristics: CameraCharacteristics): SizeF =
            characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)
                ?: throw IllegalArgumentException("No sensor size")

        @JvmStatic
        fun focalLengths(characteristics: CameraCharacteristics): FloatArray =
            characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS) ?: FloatArray(0)

        private fun angle(width: Float, focalLength: Float): Float =
            Math.toDegrees(2.0 * atan(width / (2.0 * focalLength))).toFloat()
    }
}
