package unnamed;

/** Sends queued items through its buffer's channel. */
public final class ScanController {
    public final Buffer2 buffer;

    public ScanController(Buffer2 buffer) {
        this.buffer = buffer;
    }
}
