package unnamed;

import android.view.ViewGroup;

/** Layout parameters of the ComposeView that setContent adds to the activity. */
public final class ComposeDefaults {
    public static final ViewGroup.LayoutParams layoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
