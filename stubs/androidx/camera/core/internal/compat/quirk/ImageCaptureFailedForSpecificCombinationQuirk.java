package androidx.camera.core.internal.compat.quirk;

/**
 * Stand-in for CameraX's ImageCaptureFailedForSpecificCombinationQuirk (a device quirk; the
 * CameraX library isn't served here, and this code's renamed CameraX classes replace the rest of
 * it). On its devices still capture fails with some use-case combinations. The quirk registries
 * here find no quirks for the Robolectric device.
 */
public final class ImageCaptureFailedForSpecificCombinationQuirk {}
