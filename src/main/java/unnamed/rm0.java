package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Pointer-input handlers under their shrunk holder: c takes no events (a surface's, which keeps touches from what is under it). */
public final class rm0 {
    public static final PointerInputEventHandler c = (scope, continuation) -> kotlin.Unit.INSTANCE;

    private rm0() {
    }
}
