package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** An atomic boolean flag. */
public final class AtomicFlag {
    private final AtomicBoolean flag;

    public AtomicFlag(boolean initial) {
        this.flag = new AtomicBoolean(initial);
    }

    /** Sets the flag; true only for the call that changed it from false. */
    public boolean a() {
        return flag.compareAndSet(false, true);
    }
}
