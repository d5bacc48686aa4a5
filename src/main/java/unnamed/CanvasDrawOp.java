/*
 * Change-list operation that reads two object arguments, a qt3 anchor from slot 1 and a SlotAnchor
 * from slot 0, and applies them through the slot table writer.
 */
package unnamed;

public final class CanvasDrawOp extends ChangeListOperation {
   /**
    * Shared instance declared with no int arguments, two object arguments and flags 1.
    */
   public static final CanvasDrawOp DEFAULT_INSTANCE = new CanvasDrawOp(0, 2, 1);


   public final void a(up2 arguments, ih applier, SlotTableWriter writer, RememberManager rememberManager, tp2 context) {
      qt3 anchor = (qt3)arguments.b(1);
      SlotAnchor value = (SlotAnchor)arguments.b(0);
      writer.d();
      value.getClass();
      writer.z(anchor, anchor.a(value));
      writer.j();
   }

   public CanvasDrawOp(int ints, int objects, int flags) {
      super(ints, objects, flags);
   }
}
