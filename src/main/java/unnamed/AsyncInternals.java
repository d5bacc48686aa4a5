/*
 * Wraps atomic field updates on channels, event loops, awaiters and list nodes as compare-and-set
 * helpers, next to small lazy-init, guard and formatting helpers. Each CAS helper takes a static
 * AtomicReferenceFieldUpdater from the owning class and tries to swap expected for update. It
 * stops only once the field is seen holding something else. Several helpers write the same field:
 * the event loop's queue field receives null-to-Runnable, null-to-closed-marker and
 * any-to-TaskQueueCore swaps. The match is by reference identity, so an equal but distinct object
 * counts as a mismatch.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * AsyncUtils' coroutine internals (compare-and-set on channel, event-loop, awaiter and list-node
 * fields) and its lazy-init, guard and formatting helpers, split from it by role; they wait on
 * those internals' types.
 */
public final class AsyncInternals {
    // The compare-and-set helpers below retry while the field still holds the expected value
    public static boolean casSendSegment(Channel2 channel, Segment expected, Segment update) {
        // True means this call replaced expected with update; false means the send segment was
        // seen holding another value, and this call left it untouched.
        AtomicReferenceFieldUpdater updater = Channel2.SEND_SEGMENT_UPDATER;
        do {
            if (updater.compareAndSet(channel, expected, update)) {
                return true;
            }
        } while (updater.get(channel) == expected);
        return false;
    }

    /**
     * Packs input, options and flags into an InitTask with a leading zero tag and hands it to
     * LazyFactory.create; the task is only built and passed on here, not run.
     */
    public static LazyDelegate lazyInit(InitInput input, InitOptions options, int flags) {
        return LazyFactory.create(new InitTask((byte) 0, flags, input, options));
    }

    public static LazyDelegate lazyRequest(InitRequest request, int flags) {
        return LazyFactory.create(new RequestTask(request, flags));
    }

    /**
     * The formatted value is appended before suffix; the cast to Object selects the append(Object)
     * overload.
     */
    public static void appendFormatted(long value, StringBuilder builder, String suffix) {
        builder.append((Object) Formatters.format(value));
        builder.append(suffix);
    }

    /**
     * Installs queue only while no delayed queue exists; if another thread set one first, the call
     * returns without reporting that its queue went unused.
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
     * Like casQueue but with no result, so a caller cannot tell whether queue replaced expected or
     * lost to another writer.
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
     * Passes on null and calls Guards.reject for any non-null value, so a value already present is
     * the rejected case.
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

    /**
     * Shares its updater with casBufferEndSegment, so through these helpers the buffer-end field
     * can hold either a Segment or a SegmentPlaceholder.
     */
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

    /**
     * Unlike casCloseHandler, which only fills an empty field, this swaps between any two values.
     */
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

    /**
     * Differs from casAwaitState only in taking any Object as expected, so the state can be moved
     * out of a value that is not an AwaitState.
     */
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
     * Stores the CLOSED_EMPTY marker only into an empty queue field; false means the field was
     * already non-null and nothing changed.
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
     * Puts a lone Runnable straight into the empty queue field, so through these helpers that
     * field holds null, a Runnable, a TaskQueueCore or the closed marker.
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
     * Links next only while segment has no successor, so of several racing appenders one succeeds
     * and the rest get false.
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

    public static boolean casBufferEndSegment(Channel2 channel, Segment expected, Segment update) {
        AtomicReferenceFieldUpdater updater = Channel2.BUFFER_END_SEGMENT_UPDATER;
        do {
            if (updater.compareAndSet(channel, expected, update)) {
                return true;
            }
        } while (updater.get(channel) == expected);
        return false;
    }
}
