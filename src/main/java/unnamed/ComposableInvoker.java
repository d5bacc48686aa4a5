/*
 * Captures every argument of a Slider.c call so that call can be replayed later with a composer. f
 * performs the replay with the stored values and the converted flag masks.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableInvoker implements xe1 {

   public final Slider component;
   public final ToggleScope state;
   public final Modifier modifier;
   public final boolean enabled;
   public final ToggleStyle colors;
   public final xe1 content;
   public final TernaryFunction decoration;
   public final float startValue;
   public final float endValue;
   /**
    * Change and default bit masks recorded at capture time and converted by ChangeFlags.update
    * before each replay.
    */
   public final int changed;
   public final int defaults;


   public ComposableInvoker(Slider component, ToggleScope state, Modifier modifier, boolean enabled, ToggleStyle colors, xe1 content, TernaryFunction decoration, float startValue, float endValue, int changed, int defaults) {
      this.component = component;
      this.state = state;
      this.modifier = modifier;
      this.enabled = enabled;
      this.colors = colors;
      this.content = content;
      this.decoration = decoration;
      this.startValue = startValue;
      this.endValue = endValue;
      this.changed = changed;
      this.defaults = defaults;
   }

   public final Object f(Object composer, Object changedFlags) {
      Composer currentComposer = (Composer)composer;
      ((Integer)changedFlags).intValue();
      // The stored changed mask is ORed with 1 before conversion, so bit 0 is always set for the
      // replay.
      int updatedChanged = ChangeFlags.update(this.changed | 1);
      int updatedDefaults = ChangeFlags.update(this.defaults);
      this.component.c(this.state, this.modifier, this.enabled, this.colors, this.content, this.decoration, this.startValue, this.endValue, currentComposer, updatedChanged, updatedDefaults);
      return Unit.INSTANCE;
   }
}
