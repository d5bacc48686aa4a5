package unnamed;

import android.view.KeyEvent;

/**
 * Compose's key of an Android key event: the native key code in the high 32 bits.
 */
public final class KeyEventUtils {
    private KeyEventUtils() {
    }

    public static long keyOf(KeyEvent event) {
        return (long) event.getKeyCode() << 32;
    }
}
