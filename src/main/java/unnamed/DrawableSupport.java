package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Helpers of a painter that draws an android Drawable. */
public final class DrawableSupport {
    /** The handler of the main thread, for the drawable's scheduled frames. */
    public static final Lazy mainHandler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));

    private DrawableSupport() {
    }

    /** The drawable's intrinsic size, packed; unspecified when it has none. */
    public static long sizeOf(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width >= 0 && height >= 0) {
            return Offsets.pack(width, height);
        }
        return SizeValue.UNSPECIFIED;
    }
}
