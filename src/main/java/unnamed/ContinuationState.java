/*
 * Two shared Continuation constants whose behaviour is picked by `kind`. COMPLETE (kind 0) rejects
 * getContext and resumeWith with an IllegalStateException. ACTIVE (kind 1) reports the empty
 * coroutine context and ignores any value it is resumed with.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationState implements Continuation {
    public static final ContinuationState COMPLETE = new ContinuationState((byte) 0);
    public static final ContinuationState ACTIVE = new ContinuationState((byte) 1);
    /**
     * Only 0 is treated specially; every other value behaves like ACTIVE.
     */
    public final byte kind;

    public ContinuationState(byte kind) {
        this.kind = kind;
    }

    private void consume(Object object0) {
    }

    @Override
    public CoroutineContext getContext() {
        switch (this.kind) {
            case 0: {
                throw new IllegalStateException("This continuation is already complete");
            }
            default: {
                return EmptyCoroutineContext.INSTANCE;
            }
        }
    }

    @Override
    public void resumeWith(Object object0) {
        // For any kind but 0, the switch has no matching case, so the result passed in is dropped
        // without effect.
        switch (this.kind) {
            case 0: {
                throw new IllegalStateException("This continuation is already complete");
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                return "This continuation is already complete";
            }
            case 1: {
                return super.toString();
            }
            default: {
                return super.toString();
            }
        }
    }
}
