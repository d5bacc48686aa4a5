package unnamed;

import android.content.Context;

/** Hilt's ActivityRetainedComponentManager: the activity as view-model store owner and as context. */
public final class ActivityHolder {
    public final BaseActivity owner;
    public final Context activity;

    public ActivityHolder(BaseActivity owner) {
        this.owner = owner;
        this.activity = owner;
    }
}
