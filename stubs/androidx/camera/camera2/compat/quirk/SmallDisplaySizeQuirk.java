package androidx.camera.camera2.compat.quirk;

/**
 * Stand-in for CameraX's SmallDisplaySizeQuirk (a device quirk; the CameraX library isn't served
 * here, and this code's renamed CameraX classes replace the rest of it). On its devices the
 * display size reported is too small for preview sizing. The quirk registries here find no quirks
 * for the Robolectric device.
 */
public final class SmallDisplaySizeQuirk {}
