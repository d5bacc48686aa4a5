/*
 * A pointer-input handler that interprets its two constructor objects according to variant.
 * Variant 0 treats them as an AndroidInputModifier and a ReportChannel and launches a
 * FilteringContinuation through Launcher.launch. Any other variant treats them as a PointerTarget
 * and a MutableState and runs a PointerAction through ParamUtils.runOnCoroutine.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final Object first;
    public final Object second;
    public final byte variant;

    public PointerInputHandler(Object obj, Object second, byte b) {
        this.variant = b;
        this.first = obj;
        this.second = second;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(CoroutineRef coroutineRef, Continuation continuation) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object pair = this.second;
        Object blockLevel = this.first;
        switch (b) {
            case 0:
                // The casts throw ClassCastException when the stored objects do not have the types
                // this variant expects.
                Object emitBlockExit = Launcher.launch(new FilteringContinuation(coroutineRef, (AndroidInputModifier) blockLevel, (ReportChannel) pair, null, (byte) 0), continuation);
                // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends and is
                // resumed later. Any other result means the work has finished, and Unit is
                // returned.
                if (emitBlockExit != coroutineSingletons) {
                    break;
                } else {
                    return emitBlockExit;
                }
            default:
                // Takes the same suspend-or-Unit path as variant 0, with the PointerAction built
                // as variant 2.
                Object endMarkerOrNull = ParamUtils.runOnCoroutine(coroutineRef, new PointerAction((PointerTarget) blockLevel, (MutableState) pair, null, (byte) 2), continuation);
                if (endMarkerOrNull != coroutineSingletons) {
                    break;
                } else {
                    return endMarkerOrNull;
                }
        }
        return unit;
    }
}
