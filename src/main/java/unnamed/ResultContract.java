package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Activity-result contracts told apart by kind; kind 1 starts an activity for its result
 * (StartActivityForResult): the input is the intent, the result the code with the data.
 */
public final class ResultContract extends CallbackRegistry {
    public final byte kind;

    public ResultContract(byte kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    @Override
    public Object parseResult(Intent intent, int resultCode) {
        return new android.util.Pair<>(resultCode == Activity.RESULT_OK, intent);
    }
}
