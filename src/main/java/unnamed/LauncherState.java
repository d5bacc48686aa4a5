package unnamed;

/** A remembered launcher: the registered launcher and the input it launches with. */
public final class LauncherState {
    public final ActivityLauncher registry;
    public final Object input;

    public LauncherState(ActivityLauncher registry, Object input) {
        this.registry = registry;
        this.input = input;
    }
}
