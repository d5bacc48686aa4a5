/*
 * A scheduled task kept in a DelayedHeap ordered by nanoTime. Locking always takes the task's own
 * lock first, then the heap's. tryScheduleIn adds the task to a heap, and dispose removes it and
 * marks it closed; after that it can be neither scheduled nor given a heap. All time comparisons
 * use differences of nanoTime values, so they stay correct across wrap-around.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class DelayedTask implements Runnable, Comparable, Disposable {

  public long nanoTime;
  public int heapIndex;
  /**
   * Holds the owning heap, or the closed marker once the task is disposed.
   */
  private volatile Object _heap;

  public DelayedTask(long j) {
    this.nanoTime = j;
    this.heapIndex = -1;
  }

  @Override
  public final int compareTo(Object obj) {
    // Uses the sign of the difference rather than a direct comparison; e.g. Long.MAX_VALUE against
    // Long.MIN_VALUE gives -1, treating MIN_VALUE as the later time after wrap-around.
    long j = this.nanoTime - ((DelayedTask) obj).nanoTime;
    if (j > 0) {
      return 1;
    }
    return j < 0 ? -1 : 0;
  }

  @Override
  public final void dispose() {
    synchronized (this) {
        Object heap = this._heap;
        if (heap == Markers.closed) {
            return;
        }
        final boolean b = heap instanceof DelayedHeap;
        DelayedHeap delayedHeap = null;
        if (b) {
            delayedHeap = (DelayedHeap) heap;
        }
        if (delayedHeap != null) {
            synchronized(delayedHeap) {
                Object current = this._heap;
                HeapNode heapNode;
                if ((current instanceof HeapNode)) {
                    heapNode = (HeapNode) current;
                } else {
                    heapNode = null;
                }
                // Removal uses the stored heapIndex and happens only when _heap holds a HeapNode.
                if (heapNode != null) {
                    delayedHeap.removeAt(this.heapIndex);
                }
            }
        }
        // Marked closed on every path, so later scheduling returns 2 and setHeap fails.
        this._heap = Markers.closed;
    }
  }

  public final boolean isDueAt(long j) {
    // Due once the given time is at or past nanoTime, compared by difference so wrap-around is
    // handled.
    return j - this.nanoTime >= 0;
  }

  public final void setHeap(DelayedHeap delayedHeap) {
    if (this._heap != Markers.closed) {
      this._heap = delayedHeap;
        return;
    }
      Logger2.fail("Failed requirement.");
  }

  public final int tryScheduleIn(long j, DelayedHeap delayedHeap, DelayQueue delayQueue) {
    synchronized (this) {
      // Returns 2 for a disposed task, 1 when the queue's state field reads 1, and 0 after adding
      // the task.
      boolean z = this._heap != Markers.closed;
      if (!z) {
        return 2;
      }
      synchronized (delayedHeap) {
        DelayedTask delayedTask = (DelayedTask) delayedHeap.peek();
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = DelayQueue.updater;
        if (UnsafeHolder.unsafe.getIntVolatile(delayQueue, DelayQueue.stateOffset) == 1) {
          return 1;
        }
        // On an empty heap, nextTime becomes j. Otherwise j is capped at the head's time, and
        // nextTime only moves forward. E.g. with nextTime 100, head 150 and j 200, j becomes 150
        // and so does nextTime, and a task due at 120 is raised to 150.
        if (delayedTask == null) {
          delayedHeap.nextTime = j;
        } else {
          long j2 = delayedTask.nanoTime;
          if (j2 - j < 0) {
            j = j2;
          }
          if (j - delayedHeap.nextTime > 0) {
            delayedHeap.nextTime = j;
          }
        }
        long j3 = this.nanoTime;
        long j4 = delayedHeap.nextTime;
        if (j3 - j4 < 0) {
          this.nanoTime = j4;
        }
        delayedHeap.add(this);
        return 0;
      }
    }
  }

  @Override
  public String toString() {
    return "Delayed[nanos=" + this.nanoTime + "]";
  }
}
