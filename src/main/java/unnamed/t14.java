package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Modifier.pointerInput(key, handler) under its shrunk holder. */
public final class t14 {
    private t14() {
    }

    public static Modifier a(vd2 modifier, Object key, PointerInputEventHandler handler) {
        return ((Modifier) modifier).then(InputNode.of(key, handler));
    }
}
