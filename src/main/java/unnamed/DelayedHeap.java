package unnamed;

import java.util.Arrays;

/**
 * A binary min-heap of delayed tasks, soonest first (kotlinx's ThreadSafeHeap of the event loop);
 * each task knows its index and its heap. nextTime is the time the heap has been scheduled up to.
 * Callers lock the heap around each change.
 */
public class DelayedHeap implements HeapNode {
    public long nextTime;
    private DelayedTask[] tasks;
    private int size;

    public DelayedHeap(long nextTime) {
        this.nextTime = nextTime;
    }

    public final synchronized int getSize() {
        return size;
    }

    /** The soonest task, or null when the heap is empty. */
    public final synchronized DelayedTask peek() {
        return size == 0 ? null : tasks[0];
    }

    public final synchronized void add(DelayedTask task) {
        task.setHeap(this);
        if (tasks == null) {
            tasks = new DelayedTask[4];
        } else if (size == tasks.length) {
            tasks = Arrays.copyOf(tasks, size * 2);
        }
        int index = size++;
        tasks[index] = task;
        task.heapIndex = index;
        siftUp(index);
    }

    /** Takes out the task at index; the task is left in no heap. */
    public final synchronized DelayedTask removeAt(int index) {
        DelayedTask removed = tasks[index];
        size--;
        if (index < size) {
            swap(index, size);
            int parent = (index - 1) / 2;
            if (index > 0 && tasks[index].compareTo(tasks[parent]) < 0) {
                siftUp(index);
            } else {
                siftDown(index);
            }
        }
        tasks[size] = null;
        removed.setHeap(null);
        removed.heapIndex = -1;
        return removed;
    }

    private void siftUp(int index) {
        while (index > 0) {
            int parent = (index - 1) / 2;
            if (tasks[parent].compareTo(tasks[index]) <= 0) {
                return;
            }
            swap(index, parent);
            index = parent;
        }
    }

    private void siftDown(int index) {
        while (true) {
            int child = 2 * index + 1;
            if (child >= size) {
                return;
            }
            if (child + 1 < size && tasks[child + 1].compareTo(tasks[child]) < 0) {
                child++;
            }
            if (tasks[index].compareTo(tasks[child]) <= 0) {
                return;
            }
            swap(index, child);
            index = child;
        }
    }

    private void swap(int i, int j) {
        DelayedTask a = tasks[i];
        DelayedTask b = tasks[j];
        tasks[i] = b;
        tasks[j] = a;
        a.heapIndex = j;
        b.heapIndex = i;
    }
}
