/*
 * Continuation frame for ResumeDispatcher.resume that saves the result it is resumed with and
 * re-enters resume with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowContinuation extends dg0 {

   public Object result;
   public int label;
   public final ResumeDispatcher dispatcher;


   public FlowContinuation(ResumeDispatcher dispatcher, Continuation completion) {
      super(completion);
      this.dispatcher = dispatcher;
   }

   public final Object t(Object result) {
      this.result = result;
      // Setting the sign bit of label marks the frame as resumed before resume is called.
      this.label = this.label | Integer.MIN_VALUE;
      return this.dispatcher.resume(null, this);
   }
}
