package unnamed;

import android.view.KeyEvent;

/** A key event as Compose hands it on (its Android event). */
public final class KeyInput {
    public final KeyEvent nativeKeyEvent;

    public KeyInput(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }
}
