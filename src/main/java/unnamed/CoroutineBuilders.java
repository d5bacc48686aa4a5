package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** Job helpers of kotlinx.coroutines: the job of a context, and a handler run when it is cancelled. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job jobOf(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    public static Job job(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** Runs handler as soon as the job is cancelling (at once if it already is). */
    public static DisposableHandle onCancellation(Job job, Function1 handler) {
        return job.invokeOnCompletion(true, true, handler);
    }

    /** Arrangement.Top under the name a column's content lambda reads it by. */
    public static final VerticalArrangement launchScope = Launcher.topArrangement;

    /** A destination and the graphs that hold it, innermost first. */
    public static kotlin.sequences.Sequence ancestors(Destination destination) {
        return kotlin.sequences.SequencesKt.generateSequence(destination, (kotlin.jvm.functions.Function1<Destination, Destination>) d -> d.parent);
    }
}
