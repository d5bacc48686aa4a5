package androidx.camera.core.internal.compat.quirk;

/**
 * Stand-in for CameraX's PreviewGreenTintQuirk (a device quirk; the CameraX library isn't served
 * here, and this code's renamed CameraX classes replace the rest of it). On its devices preview
 * turns green with some stream combinations. The quirk registries here find no quirks for the
 * Robolectric device.
 */
public final class PreviewGreenTintQuirk {}
