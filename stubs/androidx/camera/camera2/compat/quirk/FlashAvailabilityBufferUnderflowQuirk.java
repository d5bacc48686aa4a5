package androidx.camera.camera2.compat.quirk;

/**
 * Stand-in for CameraX's quirk class FlashAvailabilityBufferUnderflowQuirk (devices whose flash
 * availability key underflows its buffer); no registry here serves camera-camera2's quirk
 * classes. The code only looks it up by class among the device's quirks.
 */
public final class FlashAvailabilityBufferUnderflowQuirk {
}
