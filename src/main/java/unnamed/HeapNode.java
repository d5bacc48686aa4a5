package unnamed;

/** What a delayed task's heap field holds while the task is in a heap: the heap itself. */
public interface HeapNode {
}
