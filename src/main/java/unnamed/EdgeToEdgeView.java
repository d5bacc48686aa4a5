package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** Hidden view in the decor view that runs the edge-to-edge setup again when the configuration (e.g. night mode) changes. */
public final class EdgeToEdgeView extends View {
    public final EdgeToEdgeSetup setup;

    public EdgeToEdgeView(EdgeToEdgeSetup setup, Context context) {
        super(context);
        this.setup = setup;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setup.run();
    }
}
