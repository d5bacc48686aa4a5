package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The factory of the retained-component view model (variant 0): the component comes from the
 * application, the extras holder from the creation extras of the request.
 */
public final class ActivityHandle implements ProviderOwner {
    public final Context context;
    public final byte variant;

    public ActivityHandle(Context context, byte variant) {
        this.context = context;
        this.variant = variant;
    }

    @Override
    public Object create(Class modelClass) {
        return create(modelClass, null);
    }

    @Override
    public Object create(Class modelClass, Object extras) {
        Application app = (Application) context.getApplicationContext();
        return new DefaultExtrasHolder(((ComponentOwner) app).generatedComponent(), new ExtrasHolder((ProviderCallback) extras));
    }
}
