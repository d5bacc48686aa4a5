package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;

/** A task scheduled for later: kind 4, the only kind made, resumes the awaiter on the dispatcher's thread without dispatching again. */
public final class ScheduleTask implements Runnable {
    public final CoroutineDispatcher dispatcher;
    public final Awaiter awaiter;
    public final byte kind;

    public ScheduleTask(CoroutineDispatcher dispatcher, Awaiter awaiter, byte kind) {
        this.dispatcher = dispatcher;
        this.awaiter = awaiter;
        this.kind = kind;
    }

    @Override
    public void run() {
        awaiter.resumeUndispatched(dispatcher, Unit.INSTANCE);
    }
}
