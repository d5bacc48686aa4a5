/*
 * Holds a bars controller and two light-appearance flags captured at construction; each invoke
 * applies the status-bar flag, then the navigation-bar flag, and returns Unit, so repeated calls
 * reapply the same saved state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Puts the light-bar flags that were saved back on the bars when invoked. */
public final class BarAppearanceRestorer implements Function0<Object> {
    public final SystemBarsController controller;
    public final boolean lightStatusBars;
    public final boolean lightNavigationBars;

    public BarAppearanceRestorer(SystemBarsController controller, boolean lightStatusBars, boolean lightNavigationBars) {
        this.controller = controller;
        this.lightStatusBars = lightStatusBars;
        this.lightNavigationBars = lightNavigationBars;
    }

    @Override
    public Object invoke() {
        controller.setLightStatusBars(lightStatusBars);
        controller.setLightNavigationBars(lightNavigationBars);
        return Unit.INSTANCE;
    }
}
