package unnamed;

/** Run when a surface's consumer closed (kind 1): the surface has no consumer any more. */
public final class DetachTask implements Runnable {
    public final OutputSurface target;
    public final byte kind;

    public DetachTask(OutputSurface target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        target.consumer = null;
    }
}
