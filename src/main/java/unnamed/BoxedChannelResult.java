package unnamed;

import kotlinx.coroutines.channels.ChannelResult;

/**
 * A channel operation's result (kotlinx's ChannelResult): the element, or the marker of a failed
 * or closed channel (kotlinx's, or a Closed made from a channel's close cause).
 */
public final class BoxedChannelResult {
    public final Object value;

    public BoxedChannelResult(Object value) {
        this.value = value;
    }

    /** The element, or null when the result is a failure. */
    public static Object box(Object value) {
        return value instanceof ChannelResult.Failed || value instanceof Closed ? null : value;
    }

    /** Throws when the result is a closed channel's failure (with its cause when it has one). */
    public static void checkNotFailure(Object value) {
        if (value instanceof Closed) {
            Throwable cause = ((Closed) value).cause;
            throw cause != null ? Checks.<RuntimeException>sneaky(cause) : new IllegalStateException("Channel was closed");
        }
        if (value instanceof ChannelResult.Closed) {
            Throwable cause = ((ChannelResult.Closed) value).cause;
            throw cause != null ? Checks.<RuntimeException>sneaky(cause) : new IllegalStateException("Channel was closed");
        }
        if (value instanceof ChannelResult.Failed) {
            throw new IllegalStateException("Trying to call 'getOrThrow' on a failed channel result: " + value);
        }
    }
}
