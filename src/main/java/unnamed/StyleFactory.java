package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** A system bar style's dark-mode test (variant 5): whether the resources are in night mode. */
public final class StyleFactory {
    public final byte variant;

    public StyleFactory(byte variant) {
        this.variant = variant;
    }

    public boolean isDark(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
