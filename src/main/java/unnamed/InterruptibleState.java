package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * A blocking call's link to its job (runInterruptible): cancelling the job interrupts the thread
 * that made it, until release. States: 0 working, 1 finished, 2 interrupting, 3 interrupted.
 */
public final class InterruptibleState implements Function1<Throwable, Unit> {
    public static final long STATE_OFFSET = UnsafeAccess.offsetOf(InterruptibleState.class, "state");

    public volatile int state;
    public DisposableHandle cancelHandle;
    private final Thread targetThread = Thread.currentThread();

    public static void invalidState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    /** Ends the link; an interrupt that cancellation sent meanwhile is cleared from the thread. */
    public void release() {
        while (true) {
            int current = state;
            switch (current) {
                case 0:
                    if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 1)) {
                        if (cancelHandle != null) {
                            cancelHandle.dispose();
                        }
                        return;
                    }
                    break;
                case 2:
                    // The cancelling thread is about to interrupt; wait for it.
                    break;
                case 3:
                    Thread.interrupted();
                    return;
                default:
                    invalidState(current);
            }
        }
    }

    /** The job is cancelling: interrupt the blocked thread once, unless it has finished. */
    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            switch (current) {
                case 0:
                    if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 2)) {
                        targetThread.interrupt();
                        state = 3;
                        return Unit.INSTANCE;
                    }
                    break;
                case 1:
                case 2:
                case 3:
                    return Unit.INSTANCE;
                default:
                    invalidState(current);
            }
        }
    }
}
