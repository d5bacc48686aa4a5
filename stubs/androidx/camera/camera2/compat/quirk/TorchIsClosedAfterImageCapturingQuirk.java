package androidx.camera.camera2.compat.quirk;

/**
 * Stand-in for CameraX's TorchIsClosedAfterImageCapturingQuirk (a device quirk; the CameraX
 * library isn't served here, and this code's renamed CameraX classes replace the rest of it). On
 * its devices the torch goes off after a still capture. The quirk registries here find no quirks
 * for the Robolectric device.
 */
public final class TorchIsClosedAfterImageCapturingQuirk {}
