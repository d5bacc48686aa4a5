/*
 * Shared factory with no state; its create passes the model class straight to ViewModels.create.
 */
package unnamed;

public final class ViewModelFactory implements ProviderOwner {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    @Override
    public final ViewModelBase create(Class modelClass) {
        return ViewModels.create(modelClass);
    }
}
