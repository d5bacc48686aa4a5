package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AsyncUtils implements StateProvider {
    public static final int[] ONE_TO_TEN = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};

    // The compare-and-set helpers below retry while the field still holds the expected value
    public static boolean casSendSegment(Channel2 channel, Segment expected, Segment update) {
        AtomicReferenceFieldUpdater updater = Channel2.SEND_SEGMENT_UPDATER;
        do {
            if (updater.compareAndSet(channel, expected, update)) {
                return true;
            }
        } while (updater.get(channel) == expected);
        return false;
    }

    /**
     * Zero throws a NullPointerException via throw null; any other value maps to value - 1, so 1
     * becomes 0.
     */
    public static int ordinalOf(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    /**
     * Zero is rejected with a NullPointerException before the comparison is made.
     */
    public static boolean matches(int value, int other) {
        if (value == 0) {
            throw null;
        }
        return value == other;
    }

    /**
     * Folds the long to an int first; the sum and product wrap on overflow, e.g. value 5, add 31,
     * multiplier 17 gives (5 + 31) * 17 = 612.
     */
    public static int mixHash(long value, int add, int multiplier) {
        return (Long.hashCode(value) + add) * multiplier;
    }

    /**
     * Closes the innermost trace section on this thread and returns nanoseconds elapsed since
     * startNanos on the elapsed-realtime clock, which includes deep sleep.
     */
    public static long endTraceSection(long startNanos) {
        Trace.endSection();
        return SystemClock.elapsedRealtimeNanos() - startNanos;
    }

    public static LazyDelegate lazyInit(InitInput input, InitOptions options, int flags) {
        return LazyFactory.create(new InitTask((byte) 0, flags, input, options));
    }

    public static LazyDelegate lazyRequest(InitRequest request, int flags) {
        return LazyFactory.create(new RequestTask(request, flags));
    }

    /**
     * The getClass call throws NullPointerException for a null object before any exception is
     * built.
     */
    public static ClassCastException classCastException(Object object) {
        object.getClass();
        return new ClassCastException();
    }

    public static void appendFormatted(long value, StringBuilder builder, String suffix) {
        builder.append((Object) Formatters.format(value));
        builder.append(suffix);
    }

    public static void fail(Flow2 flow, String message) {
        flow.failWith(new CameraException(message));
    }

    /**
     * Installs the queue only if none is set yet; if another thread installs one first, this one
     * is silently dropped.
     */
    public static void initDelayedQueue(EventLoopBase loop, DelayedTaskQueue queue) {
        AtomicReferenceFieldUpdater updater = EventLoopBase.DELAYED_UPDATER;
        do {
            if (updater.compareAndSet(loop, null, queue)) {
                return;
            }
        } while (updater.get(loop) == null);
    }

    /**
     * Gives up without any signal once the field no longer equals expected.
     */
    public static void setQueue(EventLoopBase loop, Object expected, TaskQueueCore queue) {
        AtomicReferenceFieldUpdater updater = EventLoopBase.QUEUE_UPDATER;
        do {
            if (updater.compareAndSet(loop, expected, queue)) {
                return;
            }
        } while (updater.get(loop) == expected);
    }

    /**
     * Null passes; any non-null value goes to Guards.reject.
     */
    public static void rejectIfPresent(Object value) {
        if (value == null) {
            return;
        }
        Guards.reject();
    }

    public static boolean casCloseHandler(Channel2 channel, CloseHandler handler) {
        AtomicReferenceFieldUpdater updater = Channel2.CLOSE_HANDLER_UPDATER;
        do {
            if (updater.compareAndSet(channel, null, handler)) {
                return true;
            }
        } while (updater.get(channel) == null);
        return false;
    }

    public static boolean casBufferEndToPlaceholder(Channel2 channel, Segment expected, SegmentPlaceholder update) {
        AtomicReferenceFieldUpdater updater = Channel2.BUFFER_END_SEGMENT_UPDATER;
        do {
            if (updater.compareAndSet(channel, expected, update)) {
                return true;
            }
        } while (updater.get(channel) == expected);
        return false;
    }

    public static boolean casReceiveSegment(Channel2 channel, Segment expected, Segment update) {
        AtomicReferenceFieldUpdater updater = Channel2.RECEIVE_SEGMENT_UPDATER;
        do {
            if (updater.compareAndSet(channel, expected, update)) {
                return true;
            }
        } while (updater.get(channel) == expected);
        return false;
    }

    public static boolean casCloseHandlerValue(Channel2 channel, Object expected, Object update) {
        AtomicReferenceFieldUpdater updater = Channel2.CLOSE_HANDLER_UPDATER;
        do {
            if (updater.compareAndSet(channel, expected, update)) {
                return true;
            }
        } while (updater.get(channel) == expected);
        return false;
    }

    public static boolean casAwaitState(Awaiter awaiter, AwaitState expected, AwaitState update) {
        AtomicReferenceFieldUpdater updater = Awaiter.STATE_UPDATER;
        do {
            if (updater.compareAndSet(awaiter, expected, update)) {
                return true;
            }
        } while (updater.get(awaiter) == expected);
        return false;
    }

    public static boolean casAwaitStateFrom(Awaiter awaiter, Object expected, AwaitState update) {
        AtomicReferenceFieldUpdater updater = Awaiter.STATE_UPDATER;
        do {
            if (updater.compareAndSet(awaiter, expected, update)) {
                return true;
            }
        } while (updater.get(awaiter) == expected);
        return false;
    }

    public static boolean casPrev(LinkedListNode node, Object expected, LinkedListNode update) {
        AtomicReferenceFieldUpdater updater = LinkedListNode.PREV_UPDATER;
        do {
            if (updater.compareAndSet(node, expected, update)) {
                return true;
            }
        } while (updater.get(node) == expected);
        return false;
    }

    /**
     * Marks an empty loop as closed by moving the field from null to the closed marker; false
     * means a queue or task was already present.
     */
    public static boolean closeQueue(EventLoopBase loop) {
        AtomicReferenceFieldUpdater updater = EventLoopBase.QUEUE_UPDATER;
        MarkerSymbol closed = EventLoopSymbols.CLOSED_EMPTY;
        do {
            if (updater.compareAndSet(loop, null, closed)) {
                return true;
            }
        } while (updater.get(loop) == null);
        return false;
    }

    public static boolean casQueue(EventLoopBase loop, Object expected, TaskQueueCore queue) {
        AtomicReferenceFieldUpdater updater = EventLoopBase.QUEUE_UPDATER;
        do {
            if (updater.compareAndSet(loop, expected, queue)) {
                return true;
            }
        } while (updater.get(loop) == expected);
        return false;
    }

    /**
     * A single task is stored directly in the queue field only while it is empty.
     */
    public static boolean casQueueToTask(EventLoopBase loop, Runnable runnable) {
        AtomicReferenceFieldUpdater updater = EventLoopBase.QUEUE_UPDATER;
        do {
            if (updater.compareAndSet(loop, null, runnable)) {
                return true;
            }
        } while (updater.get(loop) == null);
        return false;
    }

    /**
     * Links next only when the segment has no successor; false means another thread linked one
     * first.
     */
    public static boolean trySetNext(Segment segment, Segment next) {
        AtomicReferenceFieldUpdater updater = LinkedListNode.NEXT_UPDATER;
        do {
            if (updater.compareAndSet(segment, null, next)) {
                return true;
            }
        } while (updater.get(segment) == null);
        return false;
    }

    /**
     * The getClass calls fail fast on a null bundle or name; name is checked but not used in the
     * lookup.
     */
    public static boolean containsKey(Bundle bundle, String name, String key) {
        bundle.getClass();
        name.getClass();
        return bundle.containsKey(key);
    }

    /**
     * Releases the object by its type; each branch returns, so only the first matching type
     * applies, and anything unmatched is reported as unsupported.
     */
    public static void closeResource(Object object) {
        try {
            if (object instanceof AutoCloseable) {
                ((AutoCloseable) object).close();
                return;
            }
            if (object instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) object;
                // The shared common pool is never shut down, since other code uses it too.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean terminated = executorService.isTerminated();
                    if (!terminated) {
                        executorService.shutdown();
                        int interrupted = 0;
                        // Waits until termination, one day per call; the first interrupt switches
                        // to shutdownNow, later interrupts just keep waiting.
                        while (!terminated) {
                            try {
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException interruptedException) {
                                if (interrupted == 0) {
                                    executorService.shutdownNow();
                                    interrupted = 1;
                                }
                            }
                        }
                        // Restores the interrupt status swallowed while waiting, so callers still
                        // see it.
                        if (interrupted != 0) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (object instanceof TypedArray) {
                ((TypedArray) object).recycle();
                return;
            }
            if (object instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) object).release();
                return;
            }
            if (object instanceof MediaDrm) {
                ((MediaDrm) object).release();
                return;
            }
            LogUtils.reportUnsupported();
        } catch (Throwable throwable) {
            // Checked exceptions from close leave unwrapped and undeclared.
            throw sneakyThrow(throwable);
        }
    }

    public static boolean casBufferEndSegment(Channel2 channel, Segment expected, Segment update) {
        AtomicReferenceFieldUpdater updater = Channel2.BUFFER_END_SEGMENT_UPDATER;
        do {
            if (updater.compareAndSet(channel, expected, update)) {
                return true;
            }
        } while (updater.get(channel) == expected);
        return false;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /** The same hash step as mixHash, under the name FolioStatusColors calls. */
    public static int combineHash(long value, int add, int multiplier) {
        return mixHash(value, add, multiplier);
    }
}
