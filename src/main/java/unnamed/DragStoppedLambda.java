/*
 * Suspend lambda over a scope, a float and a continuation that runs the owner's stopCallback.
 * invoke reads and ignores the float, binds a fresh instance to the given continuation and runs it
 * at once. invokeSuspend rethrows a failed result before calling stopCallback.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class DragStoppedLambda extends SuspendLambda3 implements Func3 {
   public final GestureOwner owner;

   public DragStoppedLambda(GestureOwner ot, Continuation completion) {
      super(3, completion);
      this.owner = ot;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      CoroutineScope scope = (CoroutineScope)p1;
      ((Number)p2).floatValue();
      Continuation completion = (Continuation)p3;
      DragStoppedLambda lambda = new DragStoppedLambda(this.owner, completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultChecks.throwIfFailure(result);
      this.owner.stopCallback.run();
      return UnitValue.INSTANCE;
   }
}
