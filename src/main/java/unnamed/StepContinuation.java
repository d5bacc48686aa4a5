/*
 * Holds the saved locals of a suspended ItemProcessor.process call, and re-enters that method with
 * itself as the continuation when a result arrives.
 */
package unnamed;

public final class StepContinuation extends Continuation2 {
   public final ItemProcessor processor;
   public Sink flow;
   public String key;
   public String[] keys;
   public int index;
   public int count;
   public int offset;
   public Object value;
   public int flags;

   public StepContinuation(ItemProcessor processor, Continuation2 continuation) {
      super(continuation);
      this.processor = processor;
   }

   @Override
   public final Object resume(Object result) {
      this.value = result;
      // Setting the top bit of flags before re-entry lets process tell a resumption carrying value
      // apart from a first call.
      this.flags |= Integer.MIN_VALUE;
      return this.processor.process(null, 0, this);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      return resume(result);
   }
}
