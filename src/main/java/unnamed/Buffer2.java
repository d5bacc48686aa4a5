package unnamed;

/**
 * A batching buffer: values sent on channel are drained into pending and handed together to sink.
 */
public final class Buffer2 {
    /** The separator entry of a text context menu (runs of it collapse to one). */
    public static final Object divider = new Object() {
        @Override
        public String toString() {
            return "TextContextMenuSeparator";
        }
    };

    public final Object pending;
    public final Object channel;
    public final Object sink;

    public Buffer2(Object pending, Object channel, Object sink) {
        this.pending = pending;
        this.channel = channel;
        this.sink = sink;
    }

    /** The block run for a payload (DispatchCoroutine2 body 8 hands it on to it). */
    public Object block;
}
