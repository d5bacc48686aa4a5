/*
 * Runs one of four controller actions, chosen by the action byte: 0 clears pendingUpdate, 1
 * refreshes, 2 updates with the current pendingUpdate flag, and any other value resets. invoke
 * builds a fresh instance bound to the given continuation, with the same controller and action,
 * and runs its body at once with Unit. Each body rethrows a failed result before it touches the
 * controller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ControllerActionContinuation extends SuspendLambda3 implements Binder {

    /**
     * Any value other than 0, 1 or 2 falls into the reset branch, and invoke passes such values on
     * as 3.
     */
    public final byte action;

    public final Controller controller;

    public ControllerActionContinuation(Controller controller, Continuation continuation, byte action) {
        super(1, continuation);
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch hands its own action byte to the new instance, so that instance runs the
        // matching body. The value returned by invokeSuspend is discarded and Unit is returned
        // instead.
        switch (this.action) {
            case 0:
                final Continuation continuation = (Continuation)obj;
                final Controller controller0 = this.controller;
                new ControllerActionContinuation(controller0, continuation, (byte) 0).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                final Continuation continuation2 = (Continuation)obj;
                final Controller controller1 = this.controller;
                new ControllerActionContinuation(controller1, continuation2, (byte) 1).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                final Continuation continuation3 = (Continuation)obj;
                final Controller controller2 = this.controller;
                new ControllerActionContinuation(controller2, continuation3, (byte) 2).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                final Continuation continuation4 = (Continuation)obj;
                final Controller controller3 = this.controller;
                new ControllerActionContinuation(controller3, continuation4, (byte) 3).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        switch (this.action) {
            case 0: {
                Results.throwOnFailure(p0);
                this.controller.pendingUpdate = false;
                return Unit.INSTANCE;
            }
            case 1: {
                Results.throwOnFailure(p0);
                this.controller.refresh();
                return Unit.INSTANCE;
            }
            case 2: {
                Results.throwOnFailure(p0);
                // pendingUpdate is read when the block runs, so if action 0 ran first this becomes
                // update(false).
                this.controller.update(this.controller.pendingUpdate);
                return Unit.INSTANCE;
            }
            default: {
                Results.throwOnFailure(p0);
                this.controller.reset();
                return Unit.INSTANCE;
            }
        }
    }
}
