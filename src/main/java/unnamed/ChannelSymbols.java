package unnamed;

/** Markers a channel's receive passes instead of an element: CLOSED when the channel is closed. */
public final class ChannelSymbols {
    public static final Object CLOSED = new Object() {
        @Override
        public String toString() {
            return "CLOSED";
        }
    };

    private ChannelSymbols() {
    }
}
