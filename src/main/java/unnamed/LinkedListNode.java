package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A node of a doubly linked lock-free list (LockFreeListNode): the updaters of its next and prev links. */
public interface LinkedListNode {
    AtomicReferenceFieldUpdater NEXT_UPDATER = LockFreeListNode.NEXT_UPDATER;
    AtomicReferenceFieldUpdater PREV_UPDATER = LockFreeListNode.PREV_UPDATER;
}
