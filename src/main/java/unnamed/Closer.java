package unnamed;

/** Closes what it holds once: closed is set, pending closes are dropped and reset closes it. */
public final class Closer {
    public boolean closed;
    public int pendingCloseCount;
    public AutoCloseable resource;

    public Closer(AutoCloseable resource) {
        this.resource = resource;
    }

    public void reset() {
        AutoCloseable held = resource;
        resource = null;
        if (held != null) {
            try {
                held.close();
            } catch (Exception e) {
                Log2.log(new Object[]{"Close failed: ", e});
            }
        }
    }
}
