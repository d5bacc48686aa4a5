/*
 * A node of a doubly linked lock-free list whose next and prev links are volatile fields, read and
 * written through Unsafe at offsets found once in the static initializer. A next value equal to
 * DelayUtils.CLOSED reads as null. unlink() repairs the links around this node by skipping deleted
 * neighbours on both sides, retrying until neither neighbour it just linked is deleted. Subclasses
 * decide what counts as deleted through isDeleted().
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public abstract class LockFreeListNode implements LinkedListNode {
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode.class, Object.class, "_next$volatile");
    public static final long NEXT_OFFSET;
    public static final AtomicReferenceFieldUpdater PREV_UPDATER;
    public static final long PREV_OFFSET;

    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    static {
        // Any reflection failure is rethrown unchanged, so class initialization fails instead of
        // leaving the offsets unset.
        try {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            Class cls = LockFreeListNode.class;
            Field declaredField = cls.getDeclaredField("_next$volatile");
            NEXT_OFFSET = unsafe.objectFieldOffset(declaredField);
            PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(cls, Object.class, "_prev$volatile");
            PREV_OFFSET = unsafe.objectFieldOffset(cls.getDeclaredField("_prev$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * A new node starts with prev pointing at the given head and next still null.
     */
    public LockFreeListNode(ListHead listHead) {
        this._prev$volatile = listHead;
    }

    /**
     * The volatile write makes the cleared link visible to other threads. unlink's CAS loop then
     * keeps a null prev null rather than replacing it.
     */
    public final void clearPrev() {
        UnsafeHolder.UNSAFE.putObjectVolatile(this, PREV_OFFSET, null);
    }

    public final LockFreeListNode getNext() {
        LockFreeListNode lockFreeListNode;
        Object obj = UnsafeHolder.UNSAFE.getObjectVolatile(this, NEXT_OFFSET);
        // The CLOSED marker maps to null, so callers see a closed node's next the same way as an
        // unset link.
        if (obj != DelayUtils.CLOSED) {
            lockFreeListNode = (LockFreeListNode) obj;
        } else {
            lockFreeListNode = null;
        }
        return lockFreeListNode;
    }

    public abstract boolean isDeleted();

    public final void unlink() {
        // A node with no live next, whether null or CLOSED, is left untouched.
        if (getNext() == null) {
            return;
        }
        LockFreeListNode prev;
        LockFreeListNode next;
        do {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            long prevOffset = PREV_OFFSET;
            // Walk back past deleted predecessors
            for (prev = (LockFreeListNode) unsafe.getObjectVolatile(this, prevOffset); prev != null && prev.isDeleted(); prev = (LockFreeListNode) UnsafeHolder.UNSAFE.getObjectVolatile(prev, prevOffset)) {
            }
            // Walk forward past deleted successors, stopping at the tail
            next = getNext();
            LockFreeListNode nextNext;
            // Stops on a deleted node that has no further next, rather than stepping to null.
            for (; next.isDeleted(); next = nextNext) {
                nextNext = next.getNext();
                if (nextNext == null) {
                    break;
                }
            }
            // Point next's prev at prev, unless it has already been cleared
            Unsafe currentUnsafe;
            Object currentPrev;
            do {
                currentUnsafe = UnsafeHolder.UNSAFE;
            } while (!AsyncInternals.casPrev(next, currentPrev = currentUnsafe.getObjectVolatile(next, prevOffset), (LockFreeListNode) currentPrev == null ? null : prev));
            // With no live predecessor, there is no next link to redirect.
            if (prev != null) {
                currentUnsafe.putObjectVolatile(prev, NEXT_OFFSET, next);
            }
        } while (next.isDeleted() && next.getNext() != null || prev != null && prev.isDeleted());
    }

    /**
     * Lets any Throwable, checked or not, escape the static initializer without wrapping. The
     * declared return type is never used because the method always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
