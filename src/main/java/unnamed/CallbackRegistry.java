package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * An activity-result contract: the intent that starts the other activity for an input, and the
 * output read from its result. getSynchronousResult may answer without starting anything (null:
 * start the activity).
 */
public abstract class CallbackRegistry {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);

    public Object getSynchronousResult(Context context, Object input) {
        return null;
    }
}
