package unnamed;

import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** An awaiter's cancellation handler that cancels the scheduled task that would resume it. */
public final class FutureHandle implements Function1<Throwable, Unit> {
    public final Future<?> future;

    public FutureHandle(Future<?> future) {
        this.future = future;
    }

    @Override
    public Unit invoke(Throwable cause) {
        future.cancel(false);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "CancelFutureOnCancel[" + future + "]";
    }
}
