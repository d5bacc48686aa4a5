package unnamed;

import android.app.Dialog;
import android.content.Context;

/** A platform dialog that the app's composables show (ActionFunction 5 shows it and gives its dismisser). */
public class AppDialog extends Dialog {
    public AppDialog(Context context) {
        super(context);
    }
}
