/*
 * Composable body with two modes picked by kind. Kind 0 draws a button whose colours depend on
 * selected and whose content shows the label. Kind 1 renders ResultScreens.EmptyStateMessage with
 * the same label, click handler and selected flag.
 */
package unnamed;

import kotlin.Unit;

public final class ChipContent implements xe1 {

   public final byte kind;
   public final FrameSource2 onClick;
   public final boolean selected;
   public final String label;

   public ChipContent(FrameSource2 onClick, boolean selected, String label) {
      this.kind = 0;
      this.onClick = onClick;
      this.selected = selected;
      this.label = label;
   }

   /**
    * Selects the EmptyStateMessage mode.
    */
   public ChipContent(String label, FrameSource2 onClick, boolean selected, int changed) {
      this.kind = 1;
      this.label = label;
      this.onClick = onClick;
      this.selected = selected;
   }

   public final Object f(Object composer, Object changed) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      boolean selected = this.selected;
      String label = this.label;
      switch(kind) {
      case 0:
         Composer chipComposer = (Composer)composer;
         int flags = ((Integer)changed).intValue();
         // Runs only when shouldExecute allows it, given bit 0 of the flags and whether the two
         // low bits differ from 2; otherwise the group is skipped.
         if(chipComposer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ButtonColors colors;
            if(selected) {
               // The group keys differ per branch so the selected and unselected colour paths are
               // tracked as separate groups; both close at endGroup(false).
               chipComposer.startReplaceGroup(1119421921);
               PaddingValuesImpl padding = ButtonDefaults.a;
               // Selected chips build button colours from the current ColorScheme's w field, while
               // unselected ones pass the whole scheme to ButtonDefaults.a.
               colors = ButtonDefaults.b(((ColorScheme)chipComposer.consume(ColorLocals.localColors)).w, chipComposer);
            } else {
               chipComposer.startReplaceGroup(1119424595);
               PaddingValuesImpl padding = ButtonDefaults.a;
               colors = ButtonDefaults.a((ColorScheme)chipComposer.consume(ColorLocals.localColors));
            }

            chipComposer.endGroup(false);
            // The label is wrapped in a composable lambda keyed 1264271902 and passed as the
            // button content.
            ComposableLambdaImpl content = tt1.A(1264271902, new LabelContent(label, (byte)0), chipComposer);
            nx0.j(this.onClick, null, false, null, colors, null, content, chipComposer, 805306368, 494);
         } else {
            chipComposer.skipToGroupEnd();
         }

         return unit;
      default:
         Composer messageComposer = (Composer)composer;
         ((Integer)changed).intValue();
         // The incoming flags are read, but the nested call gets ChangeFlags.update(1).
         int updatedFlags = ChangeFlags.update(1);
         ResultScreens.EmptyStateMessage(label, this.onClick, selected, messageComposer, updatedFlags);
         return unit;
      }
   }
}
