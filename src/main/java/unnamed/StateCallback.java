package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Receives paired start and stop notifications; each onStart is meant to be balanced by onStop.
 * As a one-argument function made with a state (kind 13): hands its argument to the function the
 * state holds now (an updated callback that a remembered lambda reads on each call).
 */
public class StateCallback implements Function1<Object, Object> {
   public final ReadableState state;
   public final byte kind;

   public StateCallback(ReadableState state, byte kind) {
      this.state = state;
      this.kind = kind;
   }

   /** Told of a start; nothing to do unless a subclass listens. */
   public void onStart() {
   }

   /** Told of a stop; nothing to do unless a subclass listens. */
   public void onStop() {
   }

   @Override
   public Object invoke(Object value) {
      return ((Function1) state.getValue()).invoke(value);
   }
}
