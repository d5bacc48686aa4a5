// Stands in for androidx.compose.ui.input.pointer.PointerInputEventHandler (compose-ui 1.8), the
// suspend handler of Modifier.pointerInput: its scope parameter is this project's renamed
// PointerInputScope (unnamed.CoroutineRef), so the library's own interface can't be used.
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;
import unnamed.CoroutineRef;

public interface PointerInputEventHandler {
    /** Runs the handler in scope: a suspend function, returning COROUTINE_SUSPENDED while it waits. */
    Object invoke(CoroutineRef scope, Continuation continuation);
}
