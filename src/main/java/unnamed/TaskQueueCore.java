package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/** An event loop's queue of tasks once it holds more than one (its queue field holds a single task alone). */
public final class TaskQueueCore extends ConcurrentLinkedQueue<Runnable> {
}
