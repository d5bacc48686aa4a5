package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The producers of an activity's view-model lazy: its default factory (variant 0), its view-model
 * store (1) and its default creation extras (2).
 */
public final class ViewModelLambda implements Function0<Object> {
    public final BaseActivity activity;
    public final byte variant;

    public ViewModelLambda(BaseActivity activity, byte variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.source();
            default:
                return activity.createExtras();
        }
    }
}
