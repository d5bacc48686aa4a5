/*
 * Continuation state for a suspending call on owner. t stores the resumed result, sets the sign
 * bit of resultFlags, and re-enters owner.g with itself so the suspended call continues.
 */
package unnamed;

public final class SuspendResumeContinuation extends dg0 {
   public int resultFlags;
   public Object input;
   public Object result;
   public boolean started;
   public Throwable failure;
   public final y13 owner;

   public SuspendResumeContinuation(y13 owner, dg0 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object t(Object $result) {
      this.result = $result;
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.g(null, null, this);
   }
}
