/*
 * A two-argument suspend lambda whose variant picks one of two jobs. Variant 0 finishes in one
 * step: under the SessionController's lock it moves the state to OPENED. Any other variant walks
 * label: it calls PageCache.loadDocument with id and config, returns the suspension marker if that
 * call suspends, and ends with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Variant 16: the export job of one document, run by PageCache.loadDocument with its options.
 * Variant 0: a capture session that opened, marked OPENED on its controller unless it is closing.
 */
public final class SessionTask extends SuspendLambda3 implements SuspendFunction2 {
    public final Object owner;
    public final String id;
    public final Object config;
    public final byte variant;
    public int label;

    public SessionTask(Object owner, String id, Object config, Continuation completion, byte variant) {
        super(2, completion);
        this.owner = owner;
        this.id = id;
        this.config = config;
        this.variant = variant;
    }

    public SessionTask(Object owner, Continuation completion, byte variant) {
        this(owner, null, null, completion, variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Runs a fresh copy built by create, so every call starts at label 0 and never reuses this
        // object's progress.
        return ((SessionTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SessionTask(owner, id, config, completion, variant);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (variant == 0) {
            ResultUtils.throwOnFailure(result);
            SessionController controller = (SessionController) owner;
            synchronized (controller.lock) {
                // A session already CLOSING or CLOSED keeps that state, so a late open event
                // cannot reopen it.
                if (controller.state != SessionStatus.CLOSING && controller.state != SessionStatus.CLOSED) {
                    controller.state = SessionStatus.OPENED;
                }
            }
            return Unit.INSTANCE;
        }
        switch (label) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                // label is set before the call, so a resume after a suspension lands in case 1.
                label = 1;
                Object done = ((PageCache) owner).loadDocument(id, (ExportOptions) config, this);
                if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return done;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // The resumed result carries loadDocument's outcome; a failure there is thrown
                // here.
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
