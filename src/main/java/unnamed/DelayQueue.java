package unnamed;

/** An event loop as the delayed tasks scheduled in it see it: its completed flag tells whether it still takes tasks. */
public abstract class DelayQueue extends EventLoopBase {
}
