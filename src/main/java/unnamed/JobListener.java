package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A completion handler of a job (given to invokeOnCompletion): hands the failure cause to onError. */
public abstract class JobListener implements Function1<Throwable, Unit> {
    public abstract void onError(Throwable e);

    /** Whether the job may still go on after the error. */
    public abstract boolean isRecoverable();

    @Override
    public Unit invoke(Throwable cause) {
        onError(cause);
        return Unit.INSTANCE;
    }
}
