package unnamed;

/** A view-model component's module (Hilt's ViewModelModule): what it is built with besides the application's component. */
public final class Module {
}
