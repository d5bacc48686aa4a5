package androidx.camera.camera2.compat.quirk;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for CameraX's ExtraSupportedSurfaceCombinationsQuirk (a device quirk; the CameraX library
 * isn't served here, and this code's renamed CameraX classes replace the rest of it): the devices
 * that support extra surface combinations, Google's by model (c) and Samsung's by model prefix (d).
 */
public final class ExtraSupportedSurfaceCombinationsQuirk {
    public static final Set<String> c = new HashSet<>(Arrays.asList(
            "PIXEL 6", "PIXEL 6 PRO", "PIXEL 7", "PIXEL 7 PRO", "PIXEL 8", "PIXEL 8 PRO"));
    public static final Set<String> d = new HashSet<>(Arrays.asList(
            "SM-S921", "SC-51E", "SCG25", "SM-S926", "SM-S928", "SC-52E", "SCG26"));

    private ExtraSupportedSurfaceCombinationsQuirk() {
    }
}
