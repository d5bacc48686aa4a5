package androidx.camera.core.internal.compat.quirk;

import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for CameraX's LargeJpegImageQuirk (a device quirk; the CameraX library isn't served
 * here, and this code's renamed CameraX classes replace the rest of it). On its devices JPEGs are
 * padded far past their end: a holds the affected Samsung models (none listed here) and b() tells
 * whether this device is another affected one (it is not). The quirk registries here find no
 * quirks for the Robolectric device.
 */
public final class LargeJpegImageQuirk {
    public static final Set<String> a = Collections.emptySet();

    public static boolean b() {
        return false;
    }
}
