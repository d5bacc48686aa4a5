package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import kotlin.jvm.functions.Function0;

/**
 * Hosts an Android view in a layout node (Compose's AndroidViewHolder): the view shown, and the update
 * that is posted to the view's handler after each change it reads.
 */
public class HostView extends FrameLayout {
    public View interopView;
    public Function0 callback;

    public HostView(Context context) {
        super(context);
    }
}
