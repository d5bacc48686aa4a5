package unnamed;

import android.view.View;
import android.view.Window;

/** API 35: windows are edge-to-edge and the bars transparent by the system; only contrast and icons are set. */
public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
                      boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setDecorFitsSystemWindows(false);
        contrastAndAppearance(window, statusBarIsDark, navigationBarIsDark);
    }
}
