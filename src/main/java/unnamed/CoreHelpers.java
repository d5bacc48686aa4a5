package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Merged statics: a test tag, the current composite key hash, and coroutine creation helpers. */
public final class CoreHelpers {
    private CoreHelpers() {
    }

    /** Modifier.testTag: the node is found by tag in semantics. */
    public static Modifier withTag(Modifier modifier, String tag) {
        return SemanticsModifiers.semantics(modifier, false, receiver -> {
            ((SemanticsReceiver) receiver).set("TestTag", tag);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The composite key hash of where the composer is, as the int a layout node keeps. */
    public static int currentKeyHash(Composer composer) {
        return Long.hashCode(composer.compositeKeyHash);
    }

    /** The coroutine of block with receiver, not started and not intercepted; it completes into completion. */
    public static Continuation createCoroutine(Object receiver, Continuation completion, SuspendFunction2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
