package unnamed;

/** ViewModelProvider.NewInstanceFactory's work: a view model made through its no-argument constructor. */
public final class ViewModels {
    private ViewModels() {
    }

    public static ViewModelBase create(Class modelClass) {
        try {
            return (ViewModelBase) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
