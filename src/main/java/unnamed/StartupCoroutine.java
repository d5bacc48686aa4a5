/*
 * Coroutine body that starts two sibling coroutines in its scope, one built from controller,
 * source and callback and one from controller and mapper. f makes a fresh instance through q and
 * runs it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StartupCoroutine extends q14 implements xe1 {

   public Object scope;
   public final StartupController controller;
   public final StartupSource source;
   public final StartupCallback callback;
   public final StartupMapper mapper;


   public StartupCoroutine(StartupController controller, StartupSource source, StartupCallback callback, StartupMapper mapper, Continuation completion) {
      super(2, completion);
      this.controller = controller;
      this.source = source;
      this.callback = callback;
      this.mapper = mapper;
   }

   /**
    * Builds an instance bound to this scope and completion, then runs it once with Unit.
    */
   public final Object f(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      return ((StartupCoroutine)this.q((Continuation)completion, coroutineScope)).t(Unit.INSTANCE);
   }

   /**
    * Copies the captured values into a new instance and stores the scope on it, so each run keeps
    * its own state.
    */
   public final Continuation q(Continuation completion, Object scope) {
      StartupCallback callback = this.callback;
      StartupMapper mapper = this.mapper;
      StartupCoroutine coroutine = new StartupCoroutine(this.controller, this.source, callback, mapper, completion);
      coroutine.scope = scope;
      return coroutine;
   }

   public final Object t(Object result) {
      // Rethrows if the coroutine was resumed with a failure.
      ResultUtils.throwOnFailure(result);
      CoroutineScope coroutineScope = (CoroutineScope)this.scope;
      StartupCallback callback = this.callback;
      StartupController controller = this.controller;
      StartupSource source = this.source;
      // launch returns without waiting, so both children run side by side in the scope.
      Launcher.launch(coroutineScope, null, null, new k(controller, source, callback, null, (byte)5), 3);
      StartupMapper mapper = this.mapper;
      // The Job of the second launch is the result.
      return Launcher.launch(coroutineScope, null, null, new i(controller, mapper, null, (byte)7), 3);
   }
}
