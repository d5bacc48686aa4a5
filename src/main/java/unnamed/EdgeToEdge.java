package unnamed;

import android.graphics.Color;

/** androidx.activity's enableEdgeToEdge defaults: the navigation bar scrims and the chosen implementation. */
public final class EdgeToEdge {
    public static final int lightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    public static EdgeToEdgeBase cachedImpl;
}
