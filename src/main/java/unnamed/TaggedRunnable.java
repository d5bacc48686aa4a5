package unnamed;

import kotlin.jvm.functions.Function0;

/** Runnables merged behind a tag. Tag 2: runs the function it holds (a hosted view's update). */
public final class TaggedRunnable implements Runnable {
    public final Object target;
    public final byte tag;

    public TaggedRunnable(Object target, byte tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public void run() {
        ((Function0) target).invoke();
    }
}
