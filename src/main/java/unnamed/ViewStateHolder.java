/*
 * Mutable holder for a view's init state and its visible and enabled flags, with plain getters and
 * setters.
 */
package unnamed;

public final class ViewStateHolder extends AppUiUtils {

   public InitState state;
   public boolean visible;
   public boolean enabled;


   /**
    * Starts NotInitialized, hidden and disabled.
    */
   public ViewStateHolder() {
      this.state = InitState.NotInitialized;
      this.visible = false;
      this.enabled = false;
   }

   public final InitState getState() {
      return this.state;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final boolean isVisible() {
      return this.visible;
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public final void setState(InitState state) {
      this.state = state;
   }

   public final void setVisible(boolean visible) {
      this.visible = visible;
   }
}
