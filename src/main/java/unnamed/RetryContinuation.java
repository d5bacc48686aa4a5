/*
 * Continuation that saves the resumed result, sets the top bit of label, then re-enters
 * RetryOperations.retry with itself so that call resumes from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RetryContinuation extends Continuation2 {
   public DelegatingDensity owner;
   public Object result;
   public Counter collector;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return RetryOperations.retry(null, 0L, this);
   }

   public RetryContinuation(Continuation completion) {
      super(completion);
   }
}
