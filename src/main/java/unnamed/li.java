package unnamed;

/** Atomic cells (atomicfu's atomic(...)) under their shrunk names. */
public final class li {
    private li() {
    }

    public static AtomicFlag j(boolean initial) {
        return new AtomicFlag(initial);
    }

    public static java.util.concurrent.atomic.AtomicInteger k(int initial) {
        return new java.util.concurrent.atomic.AtomicInteger(initial);
    }

    public static AtomicRef l(Object initial) {
        return new AtomicRef(initial);
    }

    /** runBlocking under its shrunk name: the block run in the context on this thread, its result given. */
    public static Object P(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
    }
}
