/*
 * Feeds vertical scroll and fling deltas into a sheet's anchored draggable state. Both scroll
 * hooks take only deltas from source 1, and n takes only upward ones. Both move the offset and
 * report the change as consumed. Flings are passed to onFling as their vertical velocity.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OverscrollDragConnection implements nk2 {

   public final SheetState state;
   public final je1 onFling;


   public OverscrollDragConnection(SheetState state, je1 onFling) {
      this.state = state;
      this.onFling = onFling;
   }

   // Packs the value as the y half of an offset whose x half is 0.
   public final long verticalOffset(float y) {
      long zero = Float.floatToRawIntBits(0.0F);
      // The low 32 bits hold y's raw float bits, and the high 32 hold those of 0.0, which are all
      // zero.
      return Float.floatToRawIntBits(y) & 4294967295L | zero << 32;
   }

   public final long f0(long consumed, long available, int source) {
      if(source == 1) {
         AnchoredDraggableState anchors = this.state.d;
         // For source 1, the available y goes to anchors.e and the result is written with
         // offset.i; the change from the previous offset is returned as consumed y.
         float target = anchors.e(Float.intBitsToFloat((int)(available & 4294967295L)));
         fw2 offset = (fw2)anchors.k;
         boolean missing = Float.isNaN(offset.h());
         // A NaN previous offset counts as 0, so previous 40 and target 100 report 60, and an
         // unset offset with target 100 reports 100.
         float previous = 0.0F;
         if(!missing) {
            previous = offset.h();
         }

         offset.i(target);
         return this.verticalOffset(target - previous);
      } else {
         // Other sources consume nothing.
         return 0L;
      }
   }

   public final Object h0(long velocity, Continuation continuation) {
      float y = PixelVelocity.getY(velocity);
      SheetState current = this.state;
      float offset = current.d.f();
      float minimum = current.d.d().c();
      // Upward velocity while the offset is above the minimum from d().c() is passed to onFling
      // and returned as consumed; otherwise a zero velocity is returned.
      if(y < 0.0F && offset > minimum) {
         Float boxed = new Float(y);
         this.onFling.j(boxed);
      } else {
         velocity = 0L;
      }

      return new PixelVelocity(velocity);
   }

   public final Object j0(long consumed, long available, Continuation continuation) {
      float y = PixelVelocity.getY(available);
      Float boxed = new Float(y);
      // Sends the remaining vertical velocity to onFling and reports all of it as consumed.
      this.onFling.j(boxed);
      return new PixelVelocity(available);
   }

   public final long n(long available, int source) {
      float y = Float.intBitsToFloat((int)(available & 4294967295L));
      // Only negative y from source 1 is taken here, with the same offset update and reporting as
      // f0.
      if(y < 0.0F && source == 1) {
         AnchoredDraggableState anchors = this.state.d;
         float target = anchors.e(y);
         fw2 offset = (fw2)anchors.k;
         boolean missing = Float.isNaN(offset.h());
         float previous = 0.0F;
         if(!missing) {
            previous = offset.h();
         }

         offset.i(target);
         return this.verticalOffset(target - previous);
      } else {
         return 0L;
      }
   }
}
