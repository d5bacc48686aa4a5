/*
 * Runs a two-argument suspend block once against a fixed receiver continuation and resumes its
 * caller with the block's result. The state field tracks the steps: 0 starts the block and moves
 * to 1, a resumption in state 1 returns the value and moves to 2, and any later resumption reports
 * an error.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeCoroutine extends CoroutineBase {
    public byte state;
    public final SuspendFunction2 block;
    public final Continuation receiver;

    public ResumeCoroutine(final Continuation completion, final Continuation receiver, final SuspendFunction2 block) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        final byte state = this.state;
        if (state != 0) {
            if (state == 1) {
                this.state = 2;
                // A failed result is rethrown here rather than returned.
                ResultUtils.throwOnFailure(value);
                return value;
            }
            ErrorReporter.error("This coroutine had already completed");
            return null;
        }
        else {
            this.state = 1;
            ResultUtils.throwOnFailure(value);
            final SuspendFunction2 block = this.block;
            block.getClass();
            // The block is checked to take two arguments before it is invoked with the receiver
            // and with this coroutine as its continuation.
            Checks.markArity(2, block);
            return block.invoke(this.receiver, this);
        }
    }
}
