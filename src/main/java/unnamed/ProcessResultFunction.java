/*
 * A function reference to Channel2's processResultSelectReceiveCatching. It takes the channel as
 * its first argument and wraps the third in a BoxedChannelResult; the CLOSED marker is first
 * replaced by a Closed value carrying the channel's close cause.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProcessResultFunction
extends FunctionReferenceImpl
implements Func3 {
    /**
     * A shared instance describing a function that takes three arguments.
     */
    public static final ProcessResultFunction Instance = new ProcessResultFunction(3, Channel2.class, "processResultSelectReceiveCatching", "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public ProcessResultFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Channel2 channel2 = (Channel2) p0;
        AtomicLongFieldUpdater updater = Channel2.counterUpdater;
        // The CLOSED marker is compared by identity, and only that exact symbol is converted.
        if (p2 == ChannelSymbols.CLOSED) {
            Throwable cause = channel2.closeCause();
            p2 = new Closed(cause);
        }
        return new BoxedChannelResult(p2);
    }
}
