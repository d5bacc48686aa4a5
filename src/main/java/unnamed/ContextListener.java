package unnamed;

import android.content.Context;

/** Hilt's injection hook (OnContextAvailableListener): once a context is there, the owner's component is built. */
public final class ContextListener {
    public final ComponentOwner owner;

    public ContextListener(ComponentOwner owner) {
        this.owner = owner;
    }

    public void onAvailable(Context context) {
        owner.generatedComponent();
    }
}
